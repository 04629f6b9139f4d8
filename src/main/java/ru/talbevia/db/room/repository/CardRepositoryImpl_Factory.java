/*
 * Builds a CardRepositoryImpl for Dagger from a CardMapper and an AppDatabase, each fetched from
 * its own Provider. The factory keeps only the providers, so each get() asks both of them again
 * and constructs a new repository. Whether the mapper and database are shared between repositories
 * depends on how those providers are scoped.
 */
package ru.talbevia.db.room.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.db.AppDatabase;
import ru.talbevia.db.room.mapper.CardMapper;

public final class CardRepositoryImpl_Factory implements Factory<CardRepositoryImpl> {
  private final Provider<CardMapper> cardMapperProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public CardRepositoryImpl_Factory(Provider<CardMapper> cardMapperProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.cardMapperProvider = cardMapperProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CardRepositoryImpl get() {
    return newInstance(cardMapperProvider.get(), appDatabaseProvider.get());
  }

  public static CardRepositoryImpl_Factory create(Provider<CardMapper> cardMapperProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new CardRepositoryImpl_Factory(cardMapperProvider, appDatabaseProvider);
  }

  /**
   * Constructs the repository directly from dependencies that are already resolved, skipping the
   * providers.
   */
  public static CardRepositoryImpl newInstance(CardMapper cardMapper, AppDatabase appDatabase) {
    return new CardRepositoryImpl(cardMapper, appDatabase);
  }
}
