/*
 * Lets Dagger obtain the ClubDataBase from LocalDbModule. get() fetches a Context from its
 * provider and calls the module's clubDatabase method through the static helper. This class keeps
 * no instance, so each get() asks the module again.
 */
package ru.talbevia.club.db;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDbModule_ClubDatabaseFactory implements Factory<ClubDataBase> {
  private final LocalDbModule module;

  private final Provider<Context> contextProvider;

  public LocalDbModule_ClubDatabaseFactory(LocalDbModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClubDataBase get() {
    return clubDatabase(module, contextProvider.get());
  }

  public static LocalDbModule_ClubDatabaseFactory create(LocalDbModule module, Provider<Context> contextProvider) {
    return new LocalDbModule_ClubDatabaseFactory(module, contextProvider);
  }

  public static ClubDataBase clubDatabase(LocalDbModule instance, Context context) {
    // If the module method returns null, this throws a NullPointerException instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(instance.clubDatabase(context));
  }
}
