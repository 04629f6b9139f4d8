/*
 * Builds a MyCardPrefs from a Context, either on each get() through the held Provider or directly
 * through the static newInstance, and keeps no instance between calls.
 */
package ru.talbevia.utils.android;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCardPrefs_Factory implements Factory<MyCardPrefs> {
  private final Provider<Context> contextProvider;

  public MyCardPrefs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MyCardPrefs get() {
    // Each call asks the provider for a Context again, so every get() returns a new MyCardPrefs.
    return newInstance(contextProvider.get());
  }

  public static MyCardPrefs_Factory create(Provider<Context> contextProvider) {
    return new MyCardPrefs_Factory(contextProvider);
  }

  public static MyCardPrefs newInstance(Context context) {
    return new MyCardPrefs(context);
  }
}
