/*
 * Dagger factory that builds a PurchaseRepositoryImpl from a ModuleDatabase obtained through a
 * Provider.
 */
package ru.talbevia.shoppinglist.db.room.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.shoppinglist.db.ModuleDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseRepositoryImpl_Factory implements Factory<PurchaseRepositoryImpl> {
  private final Provider<ModuleDatabase> moduleDatabaseProvider;

  public PurchaseRepositoryImpl_Factory(Provider<ModuleDatabase> moduleDatabaseProvider) {
    this.moduleDatabaseProvider = moduleDatabaseProvider;
  }

  @Override
  public PurchaseRepositoryImpl get() {
    // Asks the provider for the database on every call and constructs a new repository each time.
    // Whether the database instance is shared depends on how the provider is bound.
    return newInstance(moduleDatabaseProvider.get());
  }

  public static PurchaseRepositoryImpl_Factory create(
      Provider<ModuleDatabase> moduleDatabaseProvider) {
    return new PurchaseRepositoryImpl_Factory(moduleDatabaseProvider);
  }

  // Static path that skips providers, for a caller that already holds a ModuleDatabase.
  public static PurchaseRepositoryImpl newInstance(ModuleDatabase moduleDatabase) {
    return new PurchaseRepositoryImpl(moduleDatabase);
  }
}
