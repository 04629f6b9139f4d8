/*
 * Fills the adapter field of an existing ProductsFragment with a ProductAdapter, either from the
 * Provider through injectMembers or directly through injectAdapter.
 */
package ru.talbevia.recipes.ui.fragment.cooking;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talbevia.recipes.ui.fragment.cooking.adapter.ProductAdapter;

public final class ProductsFragment_MembersInjector implements MembersInjector<ProductsFragment> {
  private final Provider<ProductAdapter> adapterProvider;

  public ProductsFragment_MembersInjector(Provider<ProductAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ProductsFragment> create(Provider<ProductAdapter> adapterProvider) {
    return new ProductsFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(ProductsFragment instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(ProductsFragment instance, ProductAdapter adapter) {
    // The field is assigned directly, so it has to stay visible within this package. A later call
    // replaces any adapter already set.
    instance.adapter = adapter;
  }
}
