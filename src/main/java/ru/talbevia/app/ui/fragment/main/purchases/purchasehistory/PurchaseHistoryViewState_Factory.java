/*
 * Supplies PurchaseHistoryViewState objects, which need no dependencies, so one shared factory
 * object serves every request while get builds a new view state each time.
 */
package ru.talbevia.app.ui.fragment.main.purchases.purchasehistory;

import dagger.internal.Factory;

public final class PurchaseHistoryViewState_Factory implements Factory<PurchaseHistoryViewState> {
  @Override
  public PurchaseHistoryViewState get() {
    return newInstance();
  }

  public static PurchaseHistoryViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PurchaseHistoryViewState newInstance() {
    return new PurchaseHistoryViewState();
  }

  /**
   * The JVM initializes this nested class, and so INSTANCE, only on first use by create, and class
   * initialization is thread-safe.
   */
  private static final class InstanceHolder {
    private static final PurchaseHistoryViewState_Factory INSTANCE = new PurchaseHistoryViewState_Factory();
  }
}
