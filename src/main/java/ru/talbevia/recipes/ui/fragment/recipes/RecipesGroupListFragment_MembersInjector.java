/*
 * Dagger field injection for RecipesGroupListFragment: create wraps a provider of
 * RecipesGroupAdapter, and each injectMembers call takes one adapter from that provider and writes
 * it straight into the fragment's recipesGroupAdapter field. Because the field is set by direct
 * assignment from this class, it cannot be private.
 */
package ru.talbevia.recipes.ui.fragment.recipes;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.talbevia.recipes.ui.fragment.recipes.adapter.RecipesGroupAdapter;

@QualifierMetadata
@DaggerGenerated
public final class RecipesGroupListFragment_MembersInjector implements MembersInjector<RecipesGroupListFragment> {
  private final Provider<RecipesGroupAdapter> recipesGroupAdapterProvider;

  public RecipesGroupListFragment_MembersInjector(Provider<RecipesGroupAdapter> recipesGroupAdapterProvider) {
    this.recipesGroupAdapterProvider = recipesGroupAdapterProvider;
  }

  public static MembersInjector<RecipesGroupListFragment> create(Provider<RecipesGroupAdapter> recipesGroupAdapterProvider) {
    return new RecipesGroupListFragment_MembersInjector(recipesGroupAdapterProvider);
  }

  @Override
  public void injectMembers(RecipesGroupListFragment instance) {
    // The provider is read at injection time, and its scope decides whether each fragment gets a
    // new adapter or a shared one.
    injectRecipesGroupAdapter(instance, recipesGroupAdapterProvider.get());
  }

  @InjectedFieldSignature("ru.talbevia.recipes.ui.fragment.recipes.RecipesGroupListFragment.recipesGroupAdapter")
  public static void injectRecipesGroupAdapter(RecipesGroupListFragment instance, RecipesGroupAdapter recipesGroupAdapter) {
    instance.recipesGroupAdapter = recipesGroupAdapter;
  }
}
