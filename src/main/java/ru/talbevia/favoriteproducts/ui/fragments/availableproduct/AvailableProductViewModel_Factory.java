/*
 * Dagger factory for AvailableProductViewModel, which takes an interactor and a navigator, unlike
 * the other view models here that also take resources. create stores the two providers. get reads
 * each provider once and passes the values to newInstance, which calls the constructor directly.
 */
package ru.talbevia.favoriteproducts.ui.fragments.availableproduct;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.favoriteproducts.navigator.FavoriteProductNavigator;
import ru.talbevia.favoriteproducts.ui.fragments.availableproduct.interactor.AvailableProductInteractor;

public final class AvailableProductViewModel_Factory implements Factory<AvailableProductViewModel> {
  private final Provider<AvailableProductInteractor> interactorProvider;

  private final Provider<FavoriteProductNavigator> navigatorProvider;

  public AvailableProductViewModel_Factory(Provider<AvailableProductInteractor> interactorProvider,
      Provider<FavoriteProductNavigator> navigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public AvailableProductViewModel get() {
    // Interactor first, navigator second. Nothing is cached, so every get yields a new view model.
    return newInstance(interactorProvider.get(), navigatorProvider.get());
  }

  public static AvailableProductViewModel_Factory create(
      Provider<AvailableProductInteractor> interactorProvider,
      Provider<FavoriteProductNavigator> navigatorProvider) {
    return new AvailableProductViewModel_Factory(interactorProvider, navigatorProvider);
  }

  public static AvailableProductViewModel newInstance(AvailableProductInteractor interactor,
      FavoriteProductNavigator navigator) {
    return new AvailableProductViewModel(interactor, navigator);
  }
}
