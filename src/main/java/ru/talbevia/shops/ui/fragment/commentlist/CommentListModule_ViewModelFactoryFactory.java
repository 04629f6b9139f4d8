/*
 * Supplies the ViewModelProvider.Factory for the comment list screen by delegating to the
 * viewModelFactory method of a CommentListModule instance. The module and the CommentListViewModel
 * provider are stored when the factory is created. Each get passes the provider itself to the
 * module, rather than a view model obtained from it.
 */
package ru.talbevia.shops.ui.fragment.commentlist;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talbevia.shops.ui.fragment.commentlist.viewmodel.CommentListViewModel;

public final class CommentListModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final CommentListModule module;

  private final Provider<CommentListViewModel> listViewModelProvider;

  public CommentListModule_ViewModelFactoryFactory(CommentListModule module,
      Provider<CommentListViewModel> listViewModelProvider) {
    this.module = module;
    this.listViewModelProvider = listViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Goes through the static helper so the null check below applies both here and to direct
    // callers.
    return viewModelFactory(module, listViewModelProvider);
  }

  public static CommentListModule_ViewModelFactoryFactory create(CommentListModule module,
      Provider<CommentListViewModel> listViewModelProvider) {
    return new CommentListModule_ViewModelFactoryFactory(module, listViewModelProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(CommentListModule instance,
      Provider<CommentListViewModel> listViewModelProvider) {
    // checkNotNullFromProvides throws if the module method returns null, so the graph never
    // receives a null factory.
    return Preconditions.checkNotNullFromProvides(instance.viewModelFactory(listViewModelProvider));
  }
}
