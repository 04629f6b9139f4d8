/*
 * Builds PromotionViewModel objects for Dagger from four providers: a selected-shop worker, news
 * params, a promotion loader and a navigator. The factory only holds the providers; every get call
 * resolves all four and passes them to newInstance, which calls the view model's constructor.
 * Whether two view models share a worker, loader or navigator depends on the scoping of those
 * providers, not on this class. create is a static form of the constructor for the component's
 * use, and newInstance can be called directly when all four values are already held.
 */
package ru.talbevia.app.ui.fragment.main.news.news;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.app.ui.activity.main.Navigator;
import ru.talbevia.app.ui.fragment.main.news.news.interactor.PromotionLoader;
import ru.talbevia.app.ui.fragment.main.news.news.interactor.SelectedShopWorker;
import ru.talbevia.app.ui.fragment.main.news.news.model.NewsParams;

public final class PromotionViewModel_Factory implements Factory<PromotionViewModel> {
  private final Provider<SelectedShopWorker> shopsWorkerProvider;

  private final Provider<NewsParams> paramsProvider;

  private final Provider<PromotionLoader> loaderProvider;

  private final Provider<Navigator> navigatorProvider;

  public PromotionViewModel_Factory(Provider<SelectedShopWorker> shopsWorkerProvider,
      Provider<NewsParams> paramsProvider, Provider<PromotionLoader> loaderProvider,
      Provider<Navigator> navigatorProvider) {
    this.shopsWorkerProvider = shopsWorkerProvider;
    this.paramsProvider = paramsProvider;
    this.loaderProvider = loaderProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PromotionViewModel get() {
    // All four providers are read on every call; the order here is the constructor's parameter
    // order.
    return newInstance(shopsWorkerProvider.get(), paramsProvider.get(), loaderProvider.get(), navigatorProvider.get());
  }

  public static PromotionViewModel_Factory create(Provider<SelectedShopWorker> shopsWorkerProvider,
      Provider<NewsParams> paramsProvider, Provider<PromotionLoader> loaderProvider,
      Provider<Navigator> navigatorProvider) {
    return new PromotionViewModel_Factory(shopsWorkerProvider, paramsProvider, loaderProvider, navigatorProvider);
  }

  /**
   * No null checks run here; whatever the providers return, including null params, goes straight
   * into the view model.
   */
  public static PromotionViewModel newInstance(SelectedShopWorker shopsWorker, NewsParams params,
      PromotionLoader loader, Navigator navigator) {
    return new PromotionViewModel(shopsWorker, params, loader, navigator);
  }
}
