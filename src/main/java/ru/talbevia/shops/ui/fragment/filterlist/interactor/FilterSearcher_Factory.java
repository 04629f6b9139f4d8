/*
 * Builds FilterSearcher objects from a metro repository provider and a region repository provider.
 * get() takes one value from each provider, metro first, and passes them to newInstance, which
 * calls the searcher's constructor. create returns a new factory on each call, and nothing is
 * cached, so every get() yields a new searcher.
 */
package ru.talbevia.shops.ui.fragment.filterlist.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.shops.db.repository.MetroRepository;
import ru.talbevia.shops.db.repository.RegionRepository;

public final class FilterSearcher_Factory implements Factory<FilterSearcher> {
  private final Provider<MetroRepository> metroRepositoryProvider;

  private final Provider<RegionRepository> regionRepositoryProvider;

  public FilterSearcher_Factory(Provider<MetroRepository> metroRepositoryProvider, Provider<RegionRepository> regionRepositoryProvider) {  
    this.metroRepositoryProvider = metroRepositoryProvider;
    this.regionRepositoryProvider = regionRepositoryProvider;
  }

  @Override 
  public FilterSearcher get() {
    return newInstance(metroRepositoryProvider.get(), regionRepositoryProvider.get());
  }

  public static FilterSearcher_Factory create(Provider<MetroRepository> metroRepositoryProvider, Provider<RegionRepository> regionRepositoryProvider) {  
    return new FilterSearcher_Factory(metroRepositoryProvider, regionRepositoryProvider);
  }

  public static FilterSearcher newInstance(MetroRepository metroRepository, RegionRepository regionRepository) {  
    return new FilterSearcher(metroRepository, regionRepository);
  }
}
