/*
 * Dagger factory that supplies the Context held by CatalogModule; every get calls the module's
 * providesContext again.
 */
package ru.talbevia.catalog.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CatalogModule_ProvidesContextFactory implements Factory<Context> {
  private final CatalogModule module;

  public CatalogModule_ProvidesContextFactory(CatalogModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesContext(module);
  }

  public static CatalogModule_ProvidesContextFactory create(CatalogModule module) {
    return new CatalogModule_ProvidesContextFactory(module);
  }

  public static Context providesContext(CatalogModule instance) {
    // Throws NullPointerException if the module returns null, so this binding never yields a null
    // Context.
    return Preconditions.checkNotNullFromProvides(instance.providesContext());
  }
}
