/*
 * Creates ShopLoader objects for Dagger from a single ShopsRepository provider. The constructor
 * and create only store the provider; each get reads it afresh and passes the repository to
 * newInstance, which calls the ShopLoader constructor.
 */
package ru.talbevia.shops.ui.fragment.comment.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.shops.db.repository.ShopsRepository;

public final class ShopLoader_Factory implements Factory<ShopLoader> {
  private final Provider<ShopsRepository> shopsRepositoryProvider;

  public ShopLoader_Factory(Provider<ShopsRepository> shopsRepositoryProvider) {
    this.shopsRepositoryProvider = shopsRepositoryProvider;
  }

  @Override
  public ShopLoader get() {
    return newInstance(shopsRepositoryProvider.get());
  }

  public static ShopLoader_Factory create(Provider<ShopsRepository> shopsRepositoryProvider) {
    return new ShopLoader_Factory(shopsRepositoryProvider);
  }

  public static ShopLoader newInstance(ShopsRepository shopsRepository) {
    return new ShopLoader(shopsRepository);
  }
}
