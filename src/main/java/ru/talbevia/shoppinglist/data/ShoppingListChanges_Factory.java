/*
 * Dagger factory for ShoppingListChanges, whose constructor takes no arguments. For that reason,
 * create returns one shared factory held in a lazily loaded holder class. Each get still builds a
 * new ShoppingListChanges, so keeping a single one is left to whatever wraps this factory.
 */
package ru.talbevia.shoppinglist.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ShoppingListChanges_Factory implements Factory<ShoppingListChanges> {
  @Override
  public ShoppingListChanges get() {
    return newInstance();
  }

  public static ShoppingListChanges_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShoppingListChanges newInstance() {
    return new ShoppingListChanges();
  }

  private static final class InstanceHolder {
    private static final ShoppingListChanges_Factory INSTANCE = new ShoppingListChanges_Factory();
  }
}
