/*
 * Supplies RecipesModule's Context binding to Dagger. get() and the static providesContext both
 * call the module's providesContext, and checkNotNullFromProvides throws rather than let a null
 * result through. create() only wraps the module, and the scope metadata marks the binding as a
 * singleton.
 */
package ru.talbevia.recipes;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RecipesModule_ProvidesContextFactory implements Factory<Context> {
  private final RecipesModule module;

  public RecipesModule_ProvidesContextFactory(RecipesModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesContext(module);
  }

  public static RecipesModule_ProvidesContextFactory create(RecipesModule module) {
    return new RecipesModule_ProvidesContextFactory(module);
  }

  public static Context providesContext(RecipesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesContext());
  }
}
