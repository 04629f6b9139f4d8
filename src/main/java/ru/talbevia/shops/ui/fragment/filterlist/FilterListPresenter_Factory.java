/*
 * Builds FilterListPresenter objects for a Dagger object graph. The constructor keeps seven
 * javax.inject providers. Each get() asks every provider for a value and hands the results to
 * newInstance, which calls the presenter's constructor. The static create method turns a set of
 * providers into a factory, and newInstance lets a caller that already holds the dependencies
 * build a presenter directly. The factory keeps no state besides the providers and caches nothing,
 * so every get() returns a new presenter.
 */
package ru.talbevia.shops.ui.fragment.filterlist;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.shops.ui.fragment.filterlist.interactor.FilterListLoader;
import ru.talbevia.shops.ui.fragment.filterlist.interactor.FilterSearcher;
import ru.talbevia.shops.ui.fragment.filtertype.interactor.FilterTypeModelProvider;
import ru.talbevia.shops.ui.fragment.filtertype.model.FilterType;
import ru.talbevia.shops.ui.fragment.navigator.ShopsNavigator;
import ru.talbevia.ui.android.ResourceManager;

public final class FilterListPresenter_Factory implements Factory<FilterListPresenter> {
  /**
   * The providers are stored without checks, so a null one shows up only when get() calls it, as a
   * NullPointerException.
   */
  private final Provider<FilterListViewState> listViewStateProvider;

  private final Provider<ShopsNavigator> navigatorProvider;

  private final Provider<FilterListLoader> filterListLoaderProvider;

  private final Provider<FilterType> filterTypeProvider;

  /**
   * The value this provider supplies is itself a FilterTypeModelProvider object, which reaches the
   * presenter as a plain argument rather than as a javax Provider.
   */
  private final Provider<FilterTypeModelProvider> filterTypeModelProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<FilterSearcher> filterSearcherProvider;

  public FilterListPresenter_Factory(Provider<FilterListViewState> listViewStateProvider, Provider<ShopsNavigator> navigatorProvider, Provider<FilterListLoader> filterListLoaderProvider, Provider<FilterType> filterTypeProvider, Provider<FilterTypeModelProvider> filterTypeModelProvider, Provider<ResourceManager> resourceManagerProvider, Provider<FilterSearcher> filterSearcherProvider) {  
    this.listViewStateProvider = listViewStateProvider;
    this.navigatorProvider = navigatorProvider;
    this.filterListLoaderProvider = filterListLoaderProvider;
    this.filterTypeProvider = filterTypeProvider;
    this.filterTypeModelProvider = filterTypeModelProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.filterSearcherProvider = filterSearcherProvider;
  }

  @Override 
  public FilterListPresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in the constructor's
    // parameter order; this matters only if a provider has side effects.
    return newInstance(listViewStateProvider.get(), navigatorProvider.get(), filterListLoaderProvider.get(), filterTypeProvider.get(), filterTypeModelProvider.get(), resourceManagerProvider.get(), filterSearcherProvider.get());
  }

  public static FilterListPresenter_Factory create(Provider<FilterListViewState> listViewStateProvider, Provider<ShopsNavigator> navigatorProvider, Provider<FilterListLoader> filterListLoaderProvider, Provider<FilterType> filterTypeProvider, Provider<FilterTypeModelProvider> filterTypeModelProvider, Provider<ResourceManager> resourceManagerProvider, Provider<FilterSearcher> filterSearcherProvider) {  
    return new FilterListPresenter_Factory(listViewStateProvider, navigatorProvider, filterListLoaderProvider, filterTypeProvider, filterTypeModelProvider, resourceManagerProvider, filterSearcherProvider);
  }

  public static FilterListPresenter newInstance(FilterListViewState listViewState, ShopsNavigator navigator, FilterListLoader filterListLoader, FilterType filterType, FilterTypeModelProvider filterTypeModelProvider1, ResourceManager resourceManager, FilterSearcher filterSearcher) {  
    return new FilterListPresenter(listViewState, navigator, filterListLoader, filterType, filterTypeModelProvider1, resourceManager, filterSearcher);
  }
}
