/*
 * Builds FilterTypePresenter objects from five javax.inject providers: a view state, a shops
 * navigator, a user shop filter worker, a FilterTypeModelProvider and a resource manager. Each
 * get() pulls a fresh value from every provider in constructor parameter order and passes them to
 * newInstance, which calls the presenter's constructor. create wraps providers in a new factory,
 * and newInstance lets code that holds the dependencies skip the providers. No presenter is
 * cached.
 */
package ru.talbevia.shops.ui.fragment.filtertype;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.shops.ui.fragment.filtertype.interactor.FilterTypeModelProvider;
import ru.talbevia.shops.ui.fragment.filtertype.interactor.UserShopFilterWorker;
import ru.talbevia.shops.ui.fragment.navigator.ShopsNavigator;
import ru.talbevia.ui.android.ResourceManager;

public final class FilterTypePresenter_Factory implements Factory<FilterTypePresenter> {
  /**
   * Whether successive get() calls share one view state depends entirely on this provider;
   * FilterTypeViewState_Factory on its own builds a new view state for each call.
   */
  private final Provider<FilterTypeViewState> typeViewStateProvider;

  private final Provider<ShopsNavigator> navigatorProvider;

  private final Provider<UserShopFilterWorker> userShopFilterWorkerProvider;

  /**
   * The value this provider supplies is itself a FilterTypeModelProvider object and reaches the
   * presenter as a plain argument.
   */
  private final Provider<FilterTypeModelProvider> filterTypeModelProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public FilterTypePresenter_Factory(Provider<FilterTypeViewState> typeViewStateProvider, Provider<ShopsNavigator> navigatorProvider, Provider<UserShopFilterWorker> userShopFilterWorkerProvider, Provider<FilterTypeModelProvider> filterTypeModelProvider, Provider<ResourceManager> resourceManagerProvider) {  
    this.typeViewStateProvider = typeViewStateProvider;
    this.navigatorProvider = navigatorProvider;
    this.userShopFilterWorkerProvider = userShopFilterWorkerProvider;
    this.filterTypeModelProvider = filterTypeModelProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override 
  public FilterTypePresenter get() {
    return newInstance(typeViewStateProvider.get(), navigatorProvider.get(), userShopFilterWorkerProvider.get(), filterTypeModelProvider.get(), resourceManagerProvider.get());
  }

  public static FilterTypePresenter_Factory create(Provider<FilterTypeViewState> typeViewStateProvider, Provider<ShopsNavigator> navigatorProvider, Provider<UserShopFilterWorker> userShopFilterWorkerProvider, Provider<FilterTypeModelProvider> filterTypeModelProvider, Provider<ResourceManager> resourceManagerProvider) {  
    return new FilterTypePresenter_Factory(typeViewStateProvider, navigatorProvider, userShopFilterWorkerProvider, filterTypeModelProvider, resourceManagerProvider);
  }

  public static FilterTypePresenter newInstance(FilterTypeViewState typeViewState, ShopsNavigator navigator, UserShopFilterWorker userShopFilterWorker, FilterTypeModelProvider filterTypeModelProvider1, ResourceManager resourceManager) {  
    return new FilterTypePresenter(typeViewState, navigator, userShopFilterWorker, filterTypeModelProvider1, resourceManager);
  }
}
