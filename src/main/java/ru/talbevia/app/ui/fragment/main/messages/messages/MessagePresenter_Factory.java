/*
 * Builds MessagePresenter from a MessageLoader and a MessageSignNewUpdater, resolving both
 * Providers when get runs and constructing the presenter through newInstance.
 */
package ru.talbevia.app.ui.fragment.main.messages.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.app.ui.fragment.main.messages.messages.interactor.MessageLoader;
import ru.talbevia.app.ui.fragment.main.messages.messages.interactor.MessageSignNewUpdater;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final Provider<MessageLoader> loaderProvider;

  private final Provider<MessageSignNewUpdater> signNewUpdaterProvider;

  public MessagePresenter_Factory(Provider<MessageLoader> loaderProvider,
      Provider<MessageSignNewUpdater> signNewUpdaterProvider) {
    this.loaderProvider = loaderProvider;
    this.signNewUpdaterProvider = signNewUpdaterProvider;
  }

  @Override
  public MessagePresenter get() {
    // The loader is resolved before the sign-new updater, and a fresh presenter is built on every
    // call because this factory stores none.
    return newInstance(loaderProvider.get(), signNewUpdaterProvider.get());
  }

  public static MessagePresenter_Factory create(Provider<MessageLoader> loaderProvider,
      Provider<MessageSignNewUpdater> signNewUpdaterProvider) {
    return new MessagePresenter_Factory(loaderProvider, signNewUpdaterProvider);
  }

  /**
   * Direct construction for callers that already hold both dependencies; the argument order
   * matches the MessagePresenter constructor.
   */
  public static MessagePresenter newInstance(MessageLoader loader,
      MessageSignNewUpdater signNewUpdater) {
    return new MessagePresenter(loader, signNewUpdater);
  }
}
