/*
 * Provides ProductDetailsViewModel to Dagger from a single params provider; each get() reads the
 * provider and builds a new view model through newInstance, with nothing cached here.
 */
package ru.talbevia.catalog.ui.productdetails.viewModels;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.catalog.ui.productdetails.model.ProductDetailsParams;

public final class ProductDetailsViewModel_Factory implements Factory<ProductDetailsViewModel> {
  private final Provider<ProductDetailsParams> paramsProvider;

  public ProductDetailsViewModel_Factory(Provider<ProductDetailsParams> paramsProvider) {
    this.paramsProvider = paramsProvider;
  }

  @Override
  public ProductDetailsViewModel get() {
    // Params are resolved per call, so each view model gets the provider's current
    // ProductDetailsParams.
    return newInstance(paramsProvider.get());
  }

  public static ProductDetailsViewModel_Factory create(Provider<ProductDetailsParams> paramsProvider) {
    return new ProductDetailsViewModel_Factory(paramsProvider);
  }

  public static ProductDetailsViewModel newInstance(ProductDetailsParams params) {
    return new ProductDetailsViewModel(params);
  }
}
