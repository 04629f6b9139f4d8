/*
 * Fills the adapter field of an existing BonusListFragment. On each injectMembers call it takes a
 * BonusAdapter from the provider and hands it to the static injectAdapter.
 */
package ru.talbevia.app.ui.fragment.main.purchases.bonuslist;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talbevia.app.ui.fragment.main.purchases.bonuslist.adapter.BonusAdapter;

public final class BonusListFragment_MembersInjector implements
    MembersInjector<BonusListFragment> {
  private final Provider<BonusAdapter> adapterProvider;

  public BonusListFragment_MembersInjector(Provider<BonusAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<BonusListFragment> create(Provider<BonusAdapter> adapterProvider) {
    return new BonusListFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(BonusListFragment instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(BonusListFragment instance, BonusAdapter adapter) {
    // This is a plain field assignment, so a second injection replaces the earlier adapter.
    instance.adapter = adapter;
  }
}
