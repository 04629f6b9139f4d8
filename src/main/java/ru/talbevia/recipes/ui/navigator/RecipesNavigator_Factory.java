/*
 * Builds RecipesNavigator for Dagger from three collaborators: the fragment navigator, the
 * activity navigator and the shopping lists navigator. get pulls one of each from its provider and
 * passes them to newInstance in the constructor's order. The Singleton scope metadata only
 * describes the binding. This factory builds a new navigator on every get, so keeping one instance
 * is left to whatever wraps it.
 */
package ru.talbevia.recipes.ui.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talbevia.mainscreen.activity.main.navigator.ActivityNavigator;
import ru.talbevia.mainscreen.activity.main.navigator.FragmentNavigator;
import ru.talbevia.shoppinglist.ui.navigator.ShoppingListsNavigator;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RecipesNavigator_Factory implements Factory<RecipesNavigator> {
  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<ShoppingListsNavigator> shoppingListsNavigatorProvider;

  public RecipesNavigator_Factory(Provider<FragmentNavigator> fragmentNavigatorProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<ShoppingListsNavigator> shoppingListsNavigatorProvider) {
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.shoppingListsNavigatorProvider = shoppingListsNavigatorProvider;
  }

  @Override
  public RecipesNavigator get() {
    // Providers are read in argument order on each call, and one that throws stops the build
    // before the constructor runs.
    return newInstance(fragmentNavigatorProvider.get(), activityNavigatorProvider.get(), shoppingListsNavigatorProvider.get());
  }

  public static RecipesNavigator_Factory create(Provider<FragmentNavigator> fragmentNavigatorProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<ShoppingListsNavigator> shoppingListsNavigatorProvider) {
    return new RecipesNavigator_Factory(fragmentNavigatorProvider, activityNavigatorProvider, shoppingListsNavigatorProvider);
  }

  public static RecipesNavigator newInstance(FragmentNavigator fragmentNavigator, ActivityNavigator activityNavigator, ShoppingListsNavigator shoppingListsNavigator) {
    return new RecipesNavigator(fragmentNavigator, activityNavigator, shoppingListsNavigator);
  }
}
