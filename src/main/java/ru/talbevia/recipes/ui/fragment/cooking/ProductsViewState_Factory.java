/*
 * Dagger factory for ProductsViewState, which needs no dependencies, so one factory instance is
 * shared.
 */
package ru.talbevia.recipes.ui.fragment.cooking;

import dagger.internal.Factory;

public final class ProductsViewState_Factory implements Factory<ProductsViewState> {
  @Override
  public ProductsViewState get() {
    return newInstance();
  }

  public static ProductsViewState_Factory create() {
    // The holder class creates the shared factory on first use. get still builds a new view state
    // on every call.
    return InstanceHolder.INSTANCE;
  }

  public static ProductsViewState newInstance() {
    return new ProductsViewState();
  }

  private static final class InstanceHolder {
    private static final ProductsViewState_Factory INSTANCE = new ProductsViewState_Factory();
  }
}
