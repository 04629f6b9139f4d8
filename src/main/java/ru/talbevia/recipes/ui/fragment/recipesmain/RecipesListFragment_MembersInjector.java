/*
 * Dagger field injection for RecipesListFragment: create wraps a provider of RecipesAdapter, and
 * injectMembers takes one adapter from it on each call and assigns it to the fragment's
 * recipesAdapter field. The static injectRecipesAdapter does a plain assignment, so the field
 * cannot be private.
 */
package ru.talbevia.recipes.ui.fragment.recipesmain;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.talbevia.recipes.ui.fragment.recipesmain.adapter.RecipesAdapter;

@QualifierMetadata
@DaggerGenerated
public final class RecipesListFragment_MembersInjector implements MembersInjector<RecipesListFragment> {
  private final Provider<RecipesAdapter> recipesAdapterProvider;

  public RecipesListFragment_MembersInjector(Provider<RecipesAdapter> recipesAdapterProvider) {
    this.recipesAdapterProvider = recipesAdapterProvider;
  }

  public static MembersInjector<RecipesListFragment> create(Provider<RecipesAdapter> recipesAdapterProvider) {
    return new RecipesListFragment_MembersInjector(recipesAdapterProvider);
  }

  @Override
  public void injectMembers(RecipesListFragment instance) {
    // The provider is read here rather than when the injector is built, so each injected fragment
    // asks for its own adapter.
    injectRecipesAdapter(instance, recipesAdapterProvider.get());
  }

  @InjectedFieldSignature("ru.talbevia.recipes.ui.fragment.recipesmain.RecipesListFragment.recipesAdapter")
  public static void injectRecipesAdapter(RecipesListFragment instance, RecipesAdapter recipesAdapter) {
    instance.recipesAdapter = recipesAdapter;
  }
}
