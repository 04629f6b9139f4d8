/*
 * Builds MvpProcessor from providers of its PresenterStore and PresenterCounter. Each get() takes
 * one instance from each provider and calls the constructor. newInstance does the same with
 * objects the caller already has.
 */
package ru.talbevia.ui.mvp.core;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MvpProcessor_Factory implements Factory<MvpProcessor> {
  private final Provider<PresenterStore> presenterStoreProvider;

  private final Provider<PresenterCounter> presenterCounterProvider;

  public MvpProcessor_Factory(Provider<PresenterStore> presenterStoreProvider,
      Provider<PresenterCounter> presenterCounterProvider) {
    this.presenterStoreProvider = presenterStoreProvider;
    this.presenterCounterProvider = presenterCounterProvider;
  }

  @Override
  public MvpProcessor get() {
    // The providers are read at each get(), not in the constructor, so the store and counter are
    // fetched only when a processor is built.
    return newInstance(presenterStoreProvider.get(), presenterCounterProvider.get());
  }

  public static MvpProcessor_Factory create(Provider<PresenterStore> presenterStoreProvider,
      Provider<PresenterCounter> presenterCounterProvider) {
    return new MvpProcessor_Factory(presenterStoreProvider, presenterCounterProvider);
  }

  public static MvpProcessor newInstance(PresenterStore presenterStore,
      PresenterCounter presenterCounter) {
    return new MvpProcessor(presenterStore, presenterCounter);
  }
}
