/*
 * Creates a UserErrorBuilder from an Android Context. Each get() fetches the Context from its
 * provider and constructs a new builder, while newInstance builds one directly from a Context
 * supplied by the caller.
 */
package ru.talbevia.auth.helper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserErrorBuilder_Factory implements Factory<UserErrorBuilder> {
  private final Provider<Context> contextProvider;

  public UserErrorBuilder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserErrorBuilder get() {
    // The Context is fetched on every call, so each builder gets whatever Context the provider
    // returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static UserErrorBuilder_Factory create(Provider<Context> contextProvider) {
    return new UserErrorBuilder_Factory(contextProvider);
  }

  public static UserErrorBuilder newInstance(Context context) {
    return new UserErrorBuilder(context);
  }
}
