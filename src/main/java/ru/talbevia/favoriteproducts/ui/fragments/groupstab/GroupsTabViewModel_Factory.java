package ru.talbevia.favoriteproducts.ui.fragments.groupstab;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.favoriteproducts.navigator.FavoriteProductNavigator;
import ru.talbevia.favoriteproducts.ui.fragments.groupstab.interactor.GroupsTabInteractor;
import ru.talbevia.ui.android.ResourceManager;

/**
 * Dagger factory for GroupsTabViewModel. Its constructor order is interactor, navigator,
 * resources, unlike the view models that take resources first. create stores the three providers,
 * and get pulls one value from each and hands them to newInstance.
 */
public final class GroupsTabViewModel_Factory implements Factory<GroupsTabViewModel> {
  private final Provider<GroupsTabInteractor> interactorProvider;

  private final Provider<FavoriteProductNavigator> navigatorProvider;

  private final Provider<ResourceManager> resourcesProvider;

  public GroupsTabViewModel_Factory(Provider<GroupsTabInteractor> interactorProvider,
      Provider<FavoriteProductNavigator> navigatorProvider,
      Provider<ResourceManager> resourcesProvider) {
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GroupsTabViewModel get() {
    // Each provider is asked once per get, and nothing is cached, so every call builds a new view
    // model.
    return newInstance(interactorProvider.get(), navigatorProvider.get(), resourcesProvider.get());
  }

  public static GroupsTabViewModel_Factory create(Provider<GroupsTabInteractor> interactorProvider,
      Provider<FavoriteProductNavigator> navigatorProvider,
      Provider<ResourceManager> resourcesProvider) {
    return new GroupsTabViewModel_Factory(interactorProvider, navigatorProvider, resourcesProvider);
  }

  /**
   * The argument order must stay interactor, navigator, resources, because the constructor expects
   * that order.
   */
  public static GroupsTabViewModel newInstance(GroupsTabInteractor interactor,
      FavoriteProductNavigator navigator, ResourceManager resources) {
    return new GroupsTabViewModel(interactor, navigator, resources);
  }
}
