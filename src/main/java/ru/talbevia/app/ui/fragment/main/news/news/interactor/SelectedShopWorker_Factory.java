/*
 * Builds SelectedShopWorker objects for Dagger from a selected-shop repository provider and an
 * auth info repository provider. The factory stores the two providers and reads them only inside
 * get, so each get builds a worker from the providers' current results. newInstance is the single
 * constructor call, also usable directly when both repositories are in hand.
 */
package ru.talbevia.app.ui.fragment.main.news.news.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.auth.db.repository.AuthInfoRepository;
import ru.talbevia.db.repository.SelectedShopRepository;

public final class SelectedShopWorker_Factory implements Factory<SelectedShopWorker> {
  private final Provider<SelectedShopRepository> selectedShopRepositoryProvider;

  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  public SelectedShopWorker_Factory(
      Provider<SelectedShopRepository> selectedShopRepositoryProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider) {
    this.selectedShopRepositoryProvider = selectedShopRepositoryProvider;
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
  }

  @Override
  public SelectedShopWorker get() {
    // The selected-shop repository is read first, then the auth info repository, matching the
    // constructor.
    return newInstance(selectedShopRepositoryProvider.get(), authInfoRepositoryProvider.get());
  }

  public static SelectedShopWorker_Factory create(
      Provider<SelectedShopRepository> selectedShopRepositoryProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider) {
    return new SelectedShopWorker_Factory(selectedShopRepositoryProvider, authInfoRepositoryProvider);
  }

  /**
   * No checks are made, so null arguments reach the worker's constructor unchanged.
   */
  public static SelectedShopWorker newInstance(SelectedShopRepository selectedShopRepository,
      AuthInfoRepository authInfoRepository) {
    return new SelectedShopWorker(selectedShopRepository, authInfoRepository);
  }
}
