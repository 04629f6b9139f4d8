/*
 * Dagger factory that builds a ShoppingListRepositoryImpl from a ModuleDatabase obtained through a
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
public final class ShoppingListRepositoryImpl_Factory implements Factory<ShoppingListRepositoryImpl> {
  private final Provider<ModuleDatabase> moduleDatabaseProvider;

  public ShoppingListRepositoryImpl_Factory(Provider<ModuleDatabase> moduleDatabaseProvider) {
    this.moduleDatabaseProvider = moduleDatabaseProvider;
  }

  @Override
  public ShoppingListRepositoryImpl get() {
    // Resolves the database provider on each call and returns a new repository every time. Sharing
    // of the database depends on the provider's binding, not on this factory.
    return newInstance(moduleDatabaseProvider.get());
  }

  public static ShoppingListRepositoryImpl_Factory create(
      Provider<ModuleDatabase> moduleDatabaseProvider) {
    return new ShoppingListRepositoryImpl_Factory(moduleDatabaseProvider);
  }

  // Direct construction path for a caller that already has a database and needs no provider.
  public static ShoppingListRepositoryImpl newInstance(ModuleDatabase moduleDatabase) {
    return new ShoppingListRepositoryImpl(moduleDatabase);
  }
}
