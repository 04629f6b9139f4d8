/*
 * Dagger factory that builds a UserErrorBuilder from an Android Context.
 */
package ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.interactor;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserErrorBuilder_Factory implements Factory<UserErrorBuilder> {
  private final Provider<Context> contextProvider;

  public UserErrorBuilder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Asks the provider for the Context on each call and returns a new builder each time.
   */
  @Override
  public UserErrorBuilder get() {
    return newInstance(contextProvider.get());
  }

  public static UserErrorBuilder_Factory create(Provider<Context> contextProvider) {
    return new UserErrorBuilder_Factory(contextProvider);
  }

  /**
   * Lets a caller that already holds a Context skip the provider.
   */
  public static UserErrorBuilder newInstance(Context context) {
    return new UserErrorBuilder(context);
  }
}
