/*
 * Dagger factory that produces the CatalogDataBase by passing a Context from its provider to
 * CatalogLocalDbModule.catalogDatabase. Each get resolves the Context and calls the module method
 * again, because this class caches nothing.
 */
package ru.talbevia.catalog.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talbevia.catalog.db.CatalogDataBase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CatalogLocalDbModule_CatalogDatabaseFactory implements Factory<CatalogDataBase> {
  private final CatalogLocalDbModule module;

  private final Provider<Context> contextProvider;

  public CatalogLocalDbModule_CatalogDatabaseFactory(CatalogLocalDbModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CatalogDataBase get() {
    return catalogDatabase(module, contextProvider.get());
  }

  public static CatalogLocalDbModule_CatalogDatabaseFactory create(CatalogLocalDbModule module,
      Provider<Context> contextProvider) {
    return new CatalogLocalDbModule_CatalogDatabaseFactory(module, contextProvider);
  }

  public static CatalogDataBase catalogDatabase(CatalogLocalDbModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // consumers never receive a null database.
    return Preconditions.checkNotNullFromProvides(instance.catalogDatabase(context));
  }
}
