/*
 * Supplies FavoriteProductsDatabase to Dagger by resolving a Context and passing it to
 * FavoriteProductsModule.favoriteProductsDatabase. Both the Context lookup and the module call
 * happen inside each get(). Whether one database or several are created depends on that module
 * method and on scoping. A null database from the module is rejected with an exception.
 */
package ru.talbevia.favoriteproducts;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talbevia.favoriteproducts.db.FavoriteProductsDatabase;

public final class FavoriteProductsModule_FavoriteProductsDatabaseFactory implements Factory<FavoriteProductsDatabase> {
  private final FavoriteProductsModule module;

  private final Provider<Context> contextProvider;

  public FavoriteProductsModule_FavoriteProductsDatabaseFactory(FavoriteProductsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoriteProductsDatabase get() {
    // The Context is resolved on every call, just before the module method receives it.
    return favoriteProductsDatabase(module, contextProvider.get());
  }

  public static FavoriteProductsModule_FavoriteProductsDatabaseFactory create(
      FavoriteProductsModule module, Provider<Context> contextProvider) {
    return new FavoriteProductsModule_FavoriteProductsDatabaseFactory(module, contextProvider);
  }

  public static FavoriteProductsDatabase favoriteProductsDatabase(FavoriteProductsModule instance,
      Context context) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.favoriteProductsDatabase(context));
  }
}
