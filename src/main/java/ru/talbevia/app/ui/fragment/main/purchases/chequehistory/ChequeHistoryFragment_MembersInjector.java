/*
 * Injects a ChequeHistoryAdapter into the adapter field of an existing ChequeHistoryFragment.
 * injectMembers takes a value from the provider each time and delegates to the static
 * injectAdapter, so the field is only set once injection has run.
 */
package ru.talbevia.app.ui.fragment.main.purchases.chequehistory;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talbevia.app.ui.fragment.main.purchases.chequehistory.adapter.ChequeHistoryAdapter;

public final class ChequeHistoryFragment_MembersInjector implements
    MembersInjector<ChequeHistoryFragment> {
  private final Provider<ChequeHistoryAdapter> adapterProvider;

  public ChequeHistoryFragment_MembersInjector(Provider<ChequeHistoryAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ChequeHistoryFragment> create(
      Provider<ChequeHistoryAdapter> adapterProvider) {
    return new ChequeHistoryFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(ChequeHistoryFragment instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(ChequeHistoryFragment instance, ChequeHistoryAdapter adapter) {
    // Any value already in the field is overwritten.
    instance.adapter = adapter;
  }
}
