/*
 * Dagger factory that assembles a CreateShoppingListViewModel from seven dependencies: three
 * workers for updating, creating and deleting a list, the shopping list repository, a navigator, a
 * ShoppingListChanges object and a UserErrorBuilder. Each dependency is held as a Provider and is
 * resolved only when get() runs, so building this factory creates none of them. create() wraps the
 * providers, get() resolves them and calls newInstance(), and newInstance() is the single place
 * the constructor is called.
 */
package ru.talbevia.shoppinglist.ui.fragment.createshoppinglist;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.shoppinglist.data.ShoppingListChanges;
import ru.talbevia.shoppinglist.db.repository.ShoppingListRepository;
import ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.interactor.CreateShoppingListWorker;
import ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.interactor.DeleteShoppingListWorker;
import ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.interactor.UpdateShoppingListWorker;
import ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.interactor.UserErrorBuilder;
import ru.talbevia.shoppinglist.ui.navigator.ShoppingListsNavigator;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateShoppingListViewModel_Factory implements Factory<CreateShoppingListViewModel> {
  // Providers are stored unresolved and each is read once per get(), so the scoping of each
  // dependency is decided by its own binding, not by this factory.
  private final Provider<UpdateShoppingListWorker> updateWorkerProvider;

  private final Provider<CreateShoppingListWorker> createWorkerProvider;

  private final Provider<DeleteShoppingListWorker> deleteWorkerProvider;

  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<ShoppingListsNavigator> navigatorProvider;

  private final Provider<ShoppingListChanges> shoppingListChangesProvider;

  private final Provider<UserErrorBuilder> userErrorBuilderProvider;

  public CreateShoppingListViewModel_Factory(Provider<UpdateShoppingListWorker> updateWorkerProvider,
      Provider<CreateShoppingListWorker> createWorkerProvider,
      Provider<DeleteShoppingListWorker> deleteWorkerProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<ShoppingListsNavigator> navigatorProvider,
      Provider<ShoppingListChanges> shoppingListChangesProvider,
      Provider<UserErrorBuilder> userErrorBuilderProvider) {
    this.updateWorkerProvider = updateWorkerProvider;
    this.createWorkerProvider = createWorkerProvider;
    this.deleteWorkerProvider = deleteWorkerProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.shoppingListChangesProvider = shoppingListChangesProvider;
    this.userErrorBuilderProvider = userErrorBuilderProvider;
  }

  @Override
  public CreateShoppingListViewModel get() {
    // Resolves all seven providers on each call, in constructor order, and returns a new view
    // model, so two calls give two distinct view models. A provider that throws stops construction
    // before the constructor runs.
    return newInstance(updateWorkerProvider.get(), createWorkerProvider.get(), deleteWorkerProvider.get(), shoppingListRepositoryProvider.get(), navigatorProvider.get(), shoppingListChangesProvider.get(), userErrorBuilderProvider.get());
  }

  public static CreateShoppingListViewModel_Factory create(
      Provider<UpdateShoppingListWorker> updateWorkerProvider,
      Provider<CreateShoppingListWorker> createWorkerProvider,
      Provider<DeleteShoppingListWorker> deleteWorkerProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<ShoppingListsNavigator> navigatorProvider,
      Provider<ShoppingListChanges> shoppingListChangesProvider,
      Provider<UserErrorBuilder> userErrorBuilderProvider) {
    // Static entry point that only stores the providers; nothing is resolved until get() is
    // called.
    return new CreateShoppingListViewModel_Factory(updateWorkerProvider, createWorkerProvider, deleteWorkerProvider, shoppingListRepositoryProvider, navigatorProvider, shoppingListChangesProvider, userErrorBuilderProvider);
  }

  // Passes the arguments in the same order get() resolves them. Because all seven parameter types
  // differ, a mismatched order would not compile.
  public static CreateShoppingListViewModel newInstance(UpdateShoppingListWorker updateWorker,
      CreateShoppingListWorker createWorker, DeleteShoppingListWorker deleteWorker,
      ShoppingListRepository shoppingListRepository, ShoppingListsNavigator navigator,
      ShoppingListChanges shoppingListChanges, UserErrorBuilder userErrorBuilder) {
    return new CreateShoppingListViewModel(updateWorker, createWorker, deleteWorker, shoppingListRepository, navigator, shoppingListChanges, userErrorBuilder);
  }
}
