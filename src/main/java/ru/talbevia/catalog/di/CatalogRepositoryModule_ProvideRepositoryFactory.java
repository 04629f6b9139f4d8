/*
 * Dagger factory that supplies the CatalogRepository binding by passing a CatalogDataBase from its
 * provider to CatalogRepositoryModule.provideRepository. It goes through the module method, unlike
 * the CatalogRepositoryImpl factory in this document, which calls the constructor directly.
 * Nothing is cached, so each get returns whatever the module produces for a freshly resolved
 * database.
 */
package ru.talbevia.catalog.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talbevia.catalog.db.CatalogDataBase;
import ru.talbevia.catalog.db.repository.CatalogRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CatalogRepositoryModule_ProvideRepositoryFactory implements Factory<CatalogRepository> {
  private final CatalogRepositoryModule module;

  private final Provider<CatalogDataBase> dataBaseProvider;

  public CatalogRepositoryModule_ProvideRepositoryFactory(CatalogRepositoryModule module,
      Provider<CatalogDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public CatalogRepository get() {
    return provideRepository(module, dataBaseProvider.get());
  }

  public static CatalogRepositoryModule_ProvideRepositoryFactory create(
      CatalogRepositoryModule module, Provider<CatalogDataBase> dataBaseProvider) {
    return new CatalogRepositoryModule_ProvideRepositoryFactory(module, dataBaseProvider);
  }

  public static CatalogRepository provideRepository(CatalogRepositoryModule instance,
      CatalogDataBase dataBase) {
    // The null check throws NullPointerException if the module returns null, so the repository
    // binding is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(dataBase));
  }
}
