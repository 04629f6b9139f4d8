/*
 * Creates ResourceManagerImpl objects for Dagger. get() pulls a Context from the stored provider
 * and passes it to newInstance, so each call builds a new ResourceManagerImpl with whatever
 * Context the provider returns at that moment.
 */
package ru.talbevia.ui.android;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceManagerImpl_Factory implements Factory<ResourceManagerImpl> {
  private final Provider<Context> contextProvider;

  public ResourceManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ResourceManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new ResourceManagerImpl_Factory(contextProvider);
  }

  public static ResourceManagerImpl newInstance(Context context) {
    return new ResourceManagerImpl(context);
  }
}
