/*
 * Builds a BonusAdapter from an Android Context, which get() takes from the provider on each call.
 * create only stores the provider, and newInstance lets a caller pass a Context directly.
 */
package ru.talbevia.app.ui.fragment.main.purchases.bonuslist.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusAdapter_Factory implements Factory<BonusAdapter> {
  private final Provider<Context> contextProvider;

  public BonusAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BonusAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static BonusAdapter_Factory create(Provider<Context> contextProvider) {
    return new BonusAdapter_Factory(contextProvider);
  }

  public static BonusAdapter newInstance(Context context) {
    return new BonusAdapter(context);
  }
}
