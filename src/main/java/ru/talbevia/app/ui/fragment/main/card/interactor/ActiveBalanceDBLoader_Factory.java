/*
 * Builds ActiveBalanceDBLoader for Dagger from a CardRepository provider. The provider is stored
 * and only queried when get runs.
 */
package ru.talbevia.app.ui.fragment.main.card.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.db.repository.CardRepository;

public final class ActiveBalanceDBLoader_Factory implements Factory<ActiveBalanceDBLoader> {
  private final Provider<CardRepository> cardRepositoryProvider;

  public ActiveBalanceDBLoader_Factory(Provider<CardRepository> cardRepositoryProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  @Override
  public ActiveBalanceDBLoader get() {
    // Queries the repository provider on each call, so whether loaders share one CardRepository
    // depends on how that binding is scoped.
    return newInstance(cardRepositoryProvider.get());
  }

  public static ActiveBalanceDBLoader_Factory create(
      Provider<CardRepository> cardRepositoryProvider) {
    return new ActiveBalanceDBLoader_Factory(cardRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a CardRepository, with no provider
   * involved.
   */
  public static ActiveBalanceDBLoader newInstance(CardRepository cardRepository) {
    return new ActiveBalanceDBLoader(cardRepository);
  }
}
