/*
 * Supplies SimpleApiUserErrorBuilder to Dagger. The stored Context provider is queried on each
 * get(), and the Context it returns goes into a new SimpleApiUserErrorBuilder.
 */
package ru.talbevia.api.helper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleApiUserErrorBuilder_Factory implements Factory<SimpleApiUserErrorBuilder> {
  private final Provider<Context> contextProvider;

  public SimpleApiUserErrorBuilder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SimpleApiUserErrorBuilder get() {
    return new SimpleApiUserErrorBuilder(contextProvider.get());
  }

  public static SimpleApiUserErrorBuilder_Factory create(Provider<Context> contextProvider) {
    return new SimpleApiUserErrorBuilder_Factory(contextProvider);
  }

  /** Proxies {@link SimpleApiUserErrorBuilder#SimpleApiUserErrorBuilder(Context)}. */
  public static SimpleApiUserErrorBuilder newInstance(Context context) {
    // Same construction as get(), using a Context the caller already holds instead of asking the
    // provider.
    return new SimpleApiUserErrorBuilder(context);
  }
}
