/*
 * Creates CommentListViewModel objects for Dagger from providers of the comment params, the
 * navigator and the comment list loader. Each get resolves the three providers and forwards the
 * results to newInstance, which calls the view model constructor in that order. As a Dagger
 * Factory it is also a Provider<CommentListViewModel>, the type that
 * CommentListModule_ViewModelFactoryFactory accepts.
 */
package ru.talbevia.shops.ui.fragment.commentlist.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.shops.ui.fragment.commentlist.interactor.CommentListLoader;
import ru.talbevia.shops.ui.fragment.model.CommentParams;
import ru.talbevia.shops.ui.fragment.navigator.ShopsNavigator;

public final class CommentListViewModel_Factory implements Factory<CommentListViewModel> {
  private final Provider<CommentParams> commentParamsProvider;

  private final Provider<ShopsNavigator> navigatorProvider;

  private final Provider<CommentListLoader> commentListLoaderProvider;

  public CommentListViewModel_Factory(Provider<CommentParams> commentParamsProvider,
      Provider<ShopsNavigator> navigatorProvider,
      Provider<CommentListLoader> commentListLoaderProvider) {
    this.commentParamsProvider = commentParamsProvider;
    this.navigatorProvider = navigatorProvider;
    this.commentListLoaderProvider = commentListLoaderProvider;
  }

  @Override
  public CommentListViewModel get() {
    // All three providers are read on every call, so each view model gets whatever params,
    // navigator and loader their scopes yield at that moment.
    return newInstance(commentParamsProvider.get(), navigatorProvider.get(), commentListLoaderProvider.get());
  }

  public static CommentListViewModel_Factory create(Provider<CommentParams> commentParamsProvider,
      Provider<ShopsNavigator> navigatorProvider,
      Provider<CommentListLoader> commentListLoaderProvider) {
    return new CommentListViewModel_Factory(commentParamsProvider, navigatorProvider, commentListLoaderProvider);
  }

  public static CommentListViewModel newInstance(CommentParams commentParams,
      ShopsNavigator navigator, CommentListLoader commentListLoader) {
    return new CommentListViewModel(commentParams, navigator, commentListLoader);
  }
}
