/*
 * Supplies BonusListViewState objects, which need no dependencies. Each get() builds a new view
 * state.
 */
package ru.talbevia.app.ui.fragment.main.purchases.bonuslist;

import dagger.internal.Factory;

public final class BonusListViewState_Factory implements Factory<BonusListViewState> {
  @Override
  public BonusListViewState get() {
    return newInstance();
  }

  public static BonusListViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BonusListViewState newInstance() {
    return new BonusListViewState();
  }

  /**
   * The JVM initialises this holder only on the first call to create, so one shared factory exists
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final BonusListViewState_Factory INSTANCE = new BonusListViewState_Factory();
  }
}
