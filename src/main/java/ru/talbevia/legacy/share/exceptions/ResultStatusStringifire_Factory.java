/*
 * Builds a ResultStatusStringifire from an Android Context obtained through a provider,
 * constructing a new instance on every get.
 */
package ru.talbevia.legacy.share.exceptions;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultStatusStringifire_Factory implements Factory<ResultStatusStringifire> {
  private final Provider<Context> contextProvider;

  public ResultStatusStringifire_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResultStatusStringifire get() {
    // The context lookup is deferred to each get call; constructing the factory never touches the
    // provider.
    return newInstance(contextProvider.get());
  }

  public static ResultStatusStringifire_Factory create(Provider<Context> contextProvider) {
    return new ResultStatusStringifire_Factory(contextProvider);
  }

  public static ResultStatusStringifire newInstance(Context context) {
    return new ResultStatusStringifire(context);
  }
}
