/*
 * Builds a ChequeHistoryAdapter from an Android Context. The factory keeps the Context provider,
 * and get() resolves it on each call and passes it to newInstance. newInstance calls the
 * constructor and can also be used with a Context the caller already holds.
 */
package ru.talbevia.app.ui.fragment.main.purchases.chequehistory.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChequeHistoryAdapter_Factory implements Factory<ChequeHistoryAdapter> {
  private final Provider<Context> contextProvider;

  public ChequeHistoryAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChequeHistoryAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static ChequeHistoryAdapter_Factory create(Provider<Context> contextProvider) {
    return new ChequeHistoryAdapter_Factory(contextProvider);
  }

  public static ChequeHistoryAdapter newInstance(Context context) {
    return new ChequeHistoryAdapter(context);
  }
}
