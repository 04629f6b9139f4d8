/*
 * Builds FilterListLoader objects from six javax.inject providers: the filter, region and metro
 * repositories, the auth-info repository, a user-error builder and an API worker. get() pulls one
 * value from each provider, in constructor parameter order, and passes them to newInstance, which
 * calls the loader's constructor. create wraps a set of providers in a new factory, and
 * newInstance serves callers that already hold the dependencies. Nothing is cached, so every get()
 * yields a new loader.
 */
package ru.talbevia.shops.ui.fragment.filterlist.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.auth.db.repository.AuthInfoRepository;
import ru.talbevia.auth.helper.UserErrorBuilder;
import ru.talbevia.shops.api.ApiWorker;
import ru.talbevia.shops.db.repository.FilterRepository;
import ru.talbevia.shops.db.repository.MetroRepository;
import ru.talbevia.shops.db.repository.RegionRepository;

public final class FilterListLoader_Factory implements Factory<FilterListLoader> {
  private final Provider<FilterRepository> filterRepositoryProvider;

  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  private final Provider<UserErrorBuilder> userErrorBuilderProvider;

  private final Provider<RegionRepository> regionRepositoryProvider;

  private final Provider<MetroRepository> metroRepositoryProvider;

  private final Provider<ApiWorker> apiWorkerProvider;

  /**
   * The factory keeps the providers themselves rather than their values, so no dependency is
   * obtained until get() runs; a null provider is noticed only then, as a NullPointerException.
   */
  public FilterListLoader_Factory(Provider<FilterRepository> filterRepositoryProvider, Provider<AuthInfoRepository> authInfoRepositoryProvider, Provider<UserErrorBuilder> userErrorBuilderProvider, Provider<RegionRepository> regionRepositoryProvider, Provider<MetroRepository> metroRepositoryProvider, Provider<ApiWorker> apiWorkerProvider) {  
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
    this.userErrorBuilderProvider = userErrorBuilderProvider;
    this.regionRepositoryProvider = regionRepositoryProvider;
    this.metroRepositoryProvider = metroRepositoryProvider;
    this.apiWorkerProvider = apiWorkerProvider;
  }

  @Override 
  public FilterListLoader get() {
    return newInstance(filterRepositoryProvider.get(), authInfoRepositoryProvider.get(), userErrorBuilderProvider.get(), regionRepositoryProvider.get(), metroRepositoryProvider.get(), apiWorkerProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the view-state factories, which share one instance.
   */
  public static FilterListLoader_Factory create(Provider<FilterRepository> filterRepositoryProvider, Provider<AuthInfoRepository> authInfoRepositoryProvider, Provider<UserErrorBuilder> userErrorBuilderProvider, Provider<RegionRepository> regionRepositoryProvider, Provider<MetroRepository> metroRepositoryProvider, Provider<ApiWorker> apiWorkerProvider) {  
    return new FilterListLoader_Factory(filterRepositoryProvider, authInfoRepositoryProvider, userErrorBuilderProvider, regionRepositoryProvider, metroRepositoryProvider, apiWorkerProvider);
  }

  public static FilterListLoader newInstance(FilterRepository filterRepository, AuthInfoRepository authInfoRepository, UserErrorBuilder userErrorBuilder, RegionRepository regionRepository, MetroRepository metroRepository, ApiWorker apiWorker) {  
    return new FilterListLoader(filterRepository, authInfoRepository, userErrorBuilder, regionRepository, metroRepository, apiWorker);
  }
}
