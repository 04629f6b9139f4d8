package ru.talbevia.favoriteproducts.ui.fragments.availableproducts;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.favoriteproducts.navigator.FavoriteProductNavigator;
import ru.talbevia.favoriteproducts.ui.fragments.availableproducts.interactor.AvailableProductsInteractor;
import ru.talbevia.ui.android.ResourceManager;

/**
 * Dagger factory for AvailableProductsViewModel that holds one provider per constructor argument:
 * resources, interactor and navigator. create stores the providers. get pulls one value from each
 * provider and hands the three to newInstance, which calls the constructor directly.
 */
public final class AvailableProductsViewModel_Factory implements Factory<AvailableProductsViewModel> {
  private final Provider<ResourceManager> resourcesProvider;

  private final Provider<AvailableProductsInteractor> interactorProvider;

  private final Provider<FavoriteProductNavigator> navigatorProvider;

  public AvailableProductsViewModel_Factory(Provider<ResourceManager> resourcesProvider,
      Provider<AvailableProductsInteractor> interactorProvider,
      Provider<FavoriteProductNavigator> navigatorProvider) {
    this.resourcesProvider = resourcesProvider;
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public AvailableProductsViewModel get() {
    // Each provider is asked once per get, in constructor order. Nothing is cached, so every call
    // returns a new view model built from whatever the providers yield at that moment.
    return newInstance(resourcesProvider.get(), interactorProvider.get(), navigatorProvider.get());
  }

  public static AvailableProductsViewModel_Factory create(
      Provider<ResourceManager> resourcesProvider,
      Provider<AvailableProductsInteractor> interactorProvider,
      Provider<FavoriteProductNavigator> navigatorProvider) {
    return new AvailableProductsViewModel_Factory(resourcesProvider, interactorProvider,
        navigatorProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds, without providers. The
   * argument order must stay resources, interactor, navigator to match the constructor.
   */
  public static AvailableProductsViewModel newInstance(ResourceManager resources,
      AvailableProductsInteractor interactor, FavoriteProductNavigator navigator) {
    return new AvailableProductsViewModel(resources, interactor, navigator);
  }
}
