/*
 * Supplies Context to Dagger by asking FavoriteProductsModule.providesContext on every get(), with
 * no other dependencies. A null Context from the module throws a NullPointerException.
 */
package ru.talbevia.favoriteproducts;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteProductsModule_ProvidesContextFactory implements Factory<Context> {
  private final FavoriteProductsModule module;

  public FavoriteProductsModule_ProvidesContextFactory(FavoriteProductsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesContext(module);
  }

  public static FavoriteProductsModule_ProvidesContextFactory create(
      FavoriteProductsModule module) {
    return new FavoriteProductsModule_ProvidesContextFactory(module);
  }

  /**
   * Static form that takes the module instance explicitly and applies the same null check.
   */
  public static Context providesContext(FavoriteProductsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesContext());
  }
}
