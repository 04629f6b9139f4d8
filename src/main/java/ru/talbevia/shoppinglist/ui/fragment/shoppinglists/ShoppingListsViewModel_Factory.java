/*
 * Constructs ShoppingListsViewModel for Dagger from four providers: a lists loader, a navigator, a
 * ShoppingListChanges object and a list uploader. get() resolves them in order and passes them to
 * newInstance, which calls the view model constructor. No scope is recorded and newInstance always
 * uses new, so each get() yields a separate view model.
 */
package ru.talbevia.shoppinglist.ui.fragment.shoppinglists;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.talbevia.shoppinglist.data.ShoppingListChanges;
import ru.talbevia.shoppinglist.ui.fragment.shoppinglist.interactor.ShoppingListUploader;
import ru.talbevia.shoppinglist.ui.fragment.shoppinglists.interactor.ShoppingListsLoader;
import ru.talbevia.shoppinglist.ui.navigator.ShoppingListsNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingListsViewModel_Factory implements Factory<ShoppingListsViewModel> {
  private final Provider<ShoppingListsLoader> shoppingListsLoaderProvider;

  private final Provider<ShoppingListsNavigator> navigatorProvider;

  private final Provider<ShoppingListChanges> shoppingListChangesProvider;

  /**
   * The uploader comes from the shoppinglist.interactor package, so this view model depends on the
   * single-list interactors as well as on its own loader.
   */
  private final Provider<ShoppingListUploader> listUploaderProvider;

  public ShoppingListsViewModel_Factory(Provider<ShoppingListsLoader> shoppingListsLoaderProvider, Provider<ShoppingListsNavigator> navigatorProvider, Provider<ShoppingListChanges> shoppingListChangesProvider, Provider<ShoppingListUploader> listUploaderProvider) {
    this.shoppingListsLoaderProvider = shoppingListsLoaderProvider;
    this.navigatorProvider = navigatorProvider;
    this.shoppingListChangesProvider = shoppingListChangesProvider;
    this.listUploaderProvider = listUploaderProvider;
  }

  /**
   * Whether the loader and navigator are shared between view models depends on their providers.
   * Both of their factories record Singleton scope, but this call simply takes whatever the
   * providers return.
   */
  @Override
  public ShoppingListsViewModel get() {
    return newInstance(shoppingListsLoaderProvider.get(), navigatorProvider.get(), shoppingListChangesProvider.get(), listUploaderProvider.get());
  }

  public static ShoppingListsViewModel_Factory create(Provider<ShoppingListsLoader> shoppingListsLoaderProvider, Provider<ShoppingListsNavigator> navigatorProvider, Provider<ShoppingListChanges> shoppingListChangesProvider, Provider<ShoppingListUploader> listUploaderProvider) {
    return new ShoppingListsViewModel_Factory(shoppingListsLoaderProvider, navigatorProvider, shoppingListChangesProvider, listUploaderProvider);
  }

  /**
   * Direct path for resolved dependencies; the argument order must match the view model
   * constructor.
   */
  public static ShoppingListsViewModel newInstance(ShoppingListsLoader shoppingListsLoader, ShoppingListsNavigator navigator, ShoppingListChanges shoppingListChanges, ShoppingListUploader listUploader) {
    return new ShoppingListsViewModel(shoppingListsLoader, navigator, shoppingListChanges, listUploader);
  }
}
