/*
 * Dagger factory for AvailableGroupsViewModel that holds one provider per constructor argument:
 * resources, interactor and navigator. create stores the providers. get pulls one value from each
 * provider and hands the three to newInstance, which calls the constructor directly.
 */
package ru.talbevia.favoriteproducts.ui.fragments.availablegroups;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.favoriteproducts.navigator.FavoriteProductNavigator;
import ru.talbevia.favoriteproducts.ui.fragments.availablegroups.interactor.AvailableGroupsInteractor;
import ru.talbevia.ui.android.ResourceManager;

public final class AvailableGroupsViewModel_Factory implements Factory<AvailableGroupsViewModel> {
  private final Provider<ResourceManager> resourcesProvider;

  private final Provider<AvailableGroupsInteractor> interactorProvider;

  private final Provider<FavoriteProductNavigator> navigatorProvider;

  public AvailableGroupsViewModel_Factory(Provider<ResourceManager> resourcesProvider,
      Provider<AvailableGroupsInteractor> interactorProvider,
      Provider<FavoriteProductNavigator> navigatorProvider) {
    this.resourcesProvider = resourcesProvider;
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public AvailableGroupsViewModel get() {
    // Each provider is asked once per get, in constructor order. Nothing is cached, so every call
    // returns a new view model built from whatever the providers yield at that moment.
    return newInstance(resourcesProvider.get(), interactorProvider.get(), navigatorProvider.get());
  }

  public static AvailableGroupsViewModel_Factory create(Provider<ResourceManager> resourcesProvider,
      Provider<AvailableGroupsInteractor> interactorProvider,
      Provider<FavoriteProductNavigator> navigatorProvider) {
    return new AvailableGroupsViewModel_Factory(resourcesProvider, interactorProvider,
        navigatorProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds, without providers. The
   * argument order must stay resources, interactor, navigator to match the constructor.
   */
  public static AvailableGroupsViewModel newInstance(ResourceManager resources,
      AvailableGroupsInteractor interactor, FavoriteProductNavigator navigator) {
    return new AvailableGroupsViewModel(resources, interactor, navigator);
  }
}
