/*
 * Dagger factory for AvailableGroupViewModel that holds one provider per constructor argument:
 * resources, interactor and navigator. create stores the providers. get pulls one value from each
 * provider and hands the three to newInstance, which calls the constructor directly.
 */
package ru.talbevia.favoriteproducts.ui.fragments.availablegroup;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.favoriteproducts.navigator.FavoriteProductNavigator;
import ru.talbevia.favoriteproducts.ui.fragments.availablegroup.interactor.AvailableGroupInteractor;
import ru.talbevia.ui.android.ResourceManager;

public final class AvailableGroupViewModel_Factory implements Factory<AvailableGroupViewModel> {
  private final Provider<ResourceManager> resourcesProvider;

  private final Provider<AvailableGroupInteractor> interactorProvider;

  private final Provider<FavoriteProductNavigator> navigatorProvider;

  public AvailableGroupViewModel_Factory(Provider<ResourceManager> resourcesProvider,
      Provider<AvailableGroupInteractor> interactorProvider,
      Provider<FavoriteProductNavigator> navigatorProvider) {
    this.resourcesProvider = resourcesProvider;
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public AvailableGroupViewModel get() {
    // Each provider is asked once per get, in constructor order. Nothing is cached, so every call
    // builds a new view model from whatever the providers return at that moment.
    return newInstance(resourcesProvider.get(), interactorProvider.get(), navigatorProvider.get());
  }

  public static AvailableGroupViewModel_Factory create(Provider<ResourceManager> resourcesProvider,
      Provider<AvailableGroupInteractor> interactorProvider,
      Provider<FavoriteProductNavigator> navigatorProvider) {
    return new AvailableGroupViewModel_Factory(resourcesProvider, interactorProvider,
        navigatorProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds, without providers. The
   * argument order must match the constructor: resources, then interactor, then navigator.
   */
  public static AvailableGroupViewModel newInstance(ResourceManager resources,
      AvailableGroupInteractor interactor, FavoriteProductNavigator navigator) {
    return new AvailableGroupViewModel(resources, interactor, navigator);
  }
}
