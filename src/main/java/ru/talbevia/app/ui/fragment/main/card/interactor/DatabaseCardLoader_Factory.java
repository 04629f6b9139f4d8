/*
 * Builds DatabaseCardLoader from a SimpleApiUserErrorBuilder provider and a CardRepository
 * provider. It takes no AppApiWorker provider, unlike CardLoader_Factory. Both providers are
 * resolved only inside get.
 */
package ru.talbevia.app.ui.fragment.main.card.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder;
import ru.talbevia.db.repository.CardRepository;

public final class DatabaseCardLoader_Factory implements Factory<DatabaseCardLoader> {
  private final Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  public DatabaseCardLoader_Factory(Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider,
      Provider<CardRepository> cardRepositoryProvider) {
    this.userErrorBuilderProvider = userErrorBuilderProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  @Override
  public DatabaseCardLoader get() {
    // The error builder is resolved before the repository, following the constructor's parameter
    // order. Every call creates a new DatabaseCardLoader.
    return newInstance(userErrorBuilderProvider.get(), cardRepositoryProvider.get());
  }

  public static DatabaseCardLoader_Factory create(
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider,
      Provider<CardRepository> cardRepositoryProvider) {
    return new DatabaseCardLoader_Factory(userErrorBuilderProvider, cardRepositoryProvider);
  }

  /**
   * The error builder comes first here, the reverse of ActiveBalanceDBLoader's repository-only
   * signature, so the order must follow the DatabaseCardLoader constructor exactly.
   */
  public static DatabaseCardLoader newInstance(SimpleApiUserErrorBuilder userErrorBuilder,
      CardRepository cardRepository) {
    return new DatabaseCardLoader(userErrorBuilder, cardRepository);
  }
}
