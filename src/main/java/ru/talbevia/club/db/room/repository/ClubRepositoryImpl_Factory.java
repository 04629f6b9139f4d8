/*
 * Supplies ClubRepositoryImpl instances to Dagger. The factory stores providers for the mapper and
 * the database, and each get() asks both for a value and passes them to the constructor. Whether
 * those values are shared or new each time is decided by the providers, not by this class.
 */
package ru.talbevia.club.db.room.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.club.db.ClubDataBase;
import ru.talbevia.club.db.room.mapper.ClubMapper;

public final class ClubRepositoryImpl_Factory implements Factory<ClubRepositoryImpl> {
  private final Provider<ClubMapper> clubMapperProvider;

  private final Provider<ClubDataBase> clubDataBaseProvider;

  public ClubRepositoryImpl_Factory(Provider<ClubMapper> clubMapperProvider, Provider<ClubDataBase> clubDataBaseProvider) {
    this.clubMapperProvider = clubMapperProvider;
    this.clubDataBaseProvider = clubDataBaseProvider;
  }

  @Override
  public ClubRepositoryImpl get() {
    // The mapper is resolved before the database, matching the order of the constructor's
    // parameters.
    return newInstance(clubMapperProvider.get(), clubDataBaseProvider.get());
  }

  public static ClubRepositoryImpl_Factory create(Provider<ClubMapper> clubMapperProvider, Provider<ClubDataBase> clubDataBaseProvider) {
    return new ClubRepositoryImpl_Factory(clubMapperProvider, clubDataBaseProvider);
  }

  /**
   * Public and static, so code that already holds both dependencies can build a repository without
   * going through providers.
   */
  public static ClubRepositoryImpl newInstance(ClubMapper clubMapper, ClubDataBase clubDataBase) {
    return new ClubRepositoryImpl(clubMapper, clubDataBase);
  }
}
