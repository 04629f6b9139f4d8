/*
 * Dagger factory that exposes the Context held by ShoppingListModule. get asks the module for it
 * each time, and the empty scope metadata marks the binding as unscoped.
 */
package ru.talbevia.shoppinglist;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingListModule_ContextFactory implements Factory<Context> {
  private final ShoppingListModule module;

  public ShoppingListModule_ContextFactory(ShoppingListModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return context(module);
  }

  public static ShoppingListModule_ContextFactory create(ShoppingListModule module) {
    return new ShoppingListModule_ContextFactory(module);
  }

  public static Context context(ShoppingListModule instance) {
    // If the module returns a null context, this throws instead of injecting it.
    return Preconditions.checkNotNullFromProvides(instance.context());
  }
}
