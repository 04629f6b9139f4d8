/*
 * Creates a ShoppingListsNavigator from a FragmentNavigator and a ShopsNavigator, both resolved
 * from providers when get() runs. The Singleton scope is only recorded as metadata; get() still
 * constructs a new navigator on every call.
 */
package ru.talbevia.shoppinglist.ui.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talbevia.mainscreen.activity.main.navigator.FragmentNavigator;
import ru.talbevia.shops.ui.fragment.navigator.ShopsNavigator;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ShoppingListsNavigator_Factory implements Factory<ShoppingListsNavigator> {
  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  /**
   * Shops navigation is injected here, so building this navigator also requires whatever
   * ShopsNavigator itself needs.
   */
  private final Provider<ShopsNavigator> shopsNavigatorProvider;

  public ShoppingListsNavigator_Factory(Provider<FragmentNavigator> fragmentNavigatorProvider, Provider<ShopsNavigator> shopsNavigatorProvider) {
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.shopsNavigatorProvider = shopsNavigatorProvider;
  }

  /**
   * Resolves the fragment navigator before the shops navigator.
   */
  @Override
  public ShoppingListsNavigator get() {
    return newInstance(fragmentNavigatorProvider.get(), shopsNavigatorProvider.get());
  }

  public static ShoppingListsNavigator_Factory create(Provider<FragmentNavigator> fragmentNavigatorProvider, Provider<ShopsNavigator> shopsNavigatorProvider) {
    return new ShoppingListsNavigator_Factory(fragmentNavigatorProvider, shopsNavigatorProvider);
  }

  /**
   * Direct construction from resolved navigators, with the fragment navigator first.
   */
  public static ShoppingListsNavigator newInstance(FragmentNavigator fragmentNavigator, ShopsNavigator shopsNavigator) {
    return new ShoppingListsNavigator(fragmentNavigator, shopsNavigator);
  }
}
