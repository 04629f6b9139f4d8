/*
 * Provides the FavoriteShopPreferencesService by calling
 * ShopsModule.provideFavoriteShopIdPreferencesService, a method with no parameters. No scope is
 * recorded, so every get() calls the module again and receives whatever it returns.
 */
package ru.talbevia.shops;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.talbevia.db.prefs.FavoriteShopPreferencesService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopsModule_ProvideFavoriteShopIdPreferencesServiceFactory implements Factory<FavoriteShopPreferencesService> {
  private final ShopsModule module;

  public ShopsModule_ProvideFavoriteShopIdPreferencesServiceFactory(ShopsModule module) {
    this.module = module;
  }

  @Override
  public FavoriteShopPreferencesService get() {
    return provideFavoriteShopIdPreferencesService(module);
  }

  public static ShopsModule_ProvideFavoriteShopIdPreferencesServiceFactory create(ShopsModule module) {
    return new ShopsModule_ProvideFavoriteShopIdPreferencesServiceFactory(module);
  }

  /**
   * Wraps the module result in checkNotNullFromProvides, so a null service becomes a
   * NullPointerException at injection time rather than at first use.
   */
  public static FavoriteShopPreferencesService provideFavoriteShopIdPreferencesService(ShopsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteShopIdPreferencesService());
  }
}
