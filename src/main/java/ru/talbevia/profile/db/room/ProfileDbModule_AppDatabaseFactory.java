/*
 * Supplies a ProfileDataBase for injection. get takes a Context from the provider and hands it,
 * together with the module, to the static appDatabase. That method calls the module's own
 * appDatabase and rejects a null result.
 */
package ru.talbevia.profile.db.room;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileDbModule_AppDatabaseFactory implements Factory<ProfileDataBase> {
  private final ProfileDbModule module;

  private final Provider<Context> contextProvider;

  public ProfileDbModule_AppDatabaseFactory(ProfileDbModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileDataBase get() {
    // Nothing is cached here: each get calls the module again.
    return appDatabase(module, contextProvider.get());
  }

  public static ProfileDbModule_AppDatabaseFactory create(ProfileDbModule module,
      Provider<Context> contextProvider) {
    return new ProfileDbModule_AppDatabaseFactory(module, contextProvider);
  }

  public static ProfileDataBase appDatabase(ProfileDbModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.appDatabase(context));
  }
}
