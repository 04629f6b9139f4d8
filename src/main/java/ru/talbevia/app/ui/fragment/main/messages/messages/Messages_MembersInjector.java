/*
 * Fills two fields of an already constructed Messages object, an EmptyDataSplashDelegate and a
 * MessageAdapter. injectMembers resolves each provider and assigns the result through the static
 * helpers, delegate first and then adapter. The helpers can also be called alone to set a single
 * field.
 */
package ru.talbevia.app.ui.fragment.main.messages.messages;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talbevia.app.ui.fragment.main.messages.messages.adapter.MessageAdapter;
import ru.talbevia.ui.share.EmptyDataSplashDelegate;

public final class Messages_MembersInjector implements MembersInjector<Messages> {
  private final Provider<EmptyDataSplashDelegate> emptyDataSplashDelegateProvider;

  private final Provider<MessageAdapter> adapterProvider;

  public Messages_MembersInjector(
      Provider<EmptyDataSplashDelegate> emptyDataSplashDelegateProvider,
      Provider<MessageAdapter> adapterProvider) {
    this.emptyDataSplashDelegateProvider = emptyDataSplashDelegateProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<Messages> create(
      Provider<EmptyDataSplashDelegate> emptyDataSplashDelegateProvider,
      Provider<MessageAdapter> adapterProvider) {
    return new Messages_MembersInjector(emptyDataSplashDelegateProvider, adapterProvider);
  }

  @Override
  public void injectMembers(Messages instance) {
    // Each call resolves the providers again, so injecting twice replaces both fields with
    // whatever the providers return then.
    injectEmptyDataSplashDelegate(instance, emptyDataSplashDelegateProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectEmptyDataSplashDelegate(Messages instance,
      EmptyDataSplashDelegate emptyDataSplashDelegate) {
    // The field is written directly, so it cannot be private in Messages, and any earlier value is
    // overwritten.
    instance.emptyDataSplashDelegate = emptyDataSplashDelegate;
  }

  public static void injectAdapter(Messages instance, MessageAdapter adapter) {
    // Same direct write as the delegate; the adapter field must likewise be accessible from this
    // package.
    instance.adapter = adapter;
  }
}
