/*
 * Dagger factory that supplies a NotificationImageLoader built from an Android Context. get()
 * reads the context from its provider on every call, and newInstance constructs a new loader each
 * time, so no loader is cached here.
 */
package ru.talbevia.app.services.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationImageLoader_Factory implements Factory<NotificationImageLoader> {
  private final Provider<Context> contextProvider;

  public NotificationImageLoader_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationImageLoader get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationImageLoader_Factory create(Provider<Context> contextProvider) {
    return new NotificationImageLoader_Factory(contextProvider);
  }

  public static NotificationImageLoader newInstance(Context context) {
    return new NotificationImageLoader(context);
  }
}
