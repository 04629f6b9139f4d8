/*
 * Builds CommentPresenter instances for Dagger from five providers: view state, comment params,
 * navigator, comment uploader and shop loader. The graph calls create once with the providers.
 * Each later get asks every provider for a value and hands the five values to newInstance, which
 * calls the presenter constructor in that fixed order. Code that already holds the five objects
 * can call newInstance directly and get the same wiring without providers.
 */
package ru.talbevia.shops.ui.fragment.comment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.shops.ui.fragment.comment.interactor.CommentUploader;
import ru.talbevia.shops.ui.fragment.comment.interactor.ShopLoader;
import ru.talbevia.shops.ui.fragment.model.CommentParams;
import ru.talbevia.shops.ui.fragment.navigator.ShopsNavigator;

public final class CommentPresenter_Factory implements Factory<CommentPresenter> {
  private final Provider<CommentViewState> viewStateProvider;

  private final Provider<CommentParams> commentParamsProvider;

  private final Provider<ShopsNavigator> navigatorProvider;

  private final Provider<CommentUploader> commentUploaderProvider;

  private final Provider<ShopLoader> shopLoaderProvider;

  public CommentPresenter_Factory(Provider<CommentViewState> viewStateProvider,
      Provider<CommentParams> commentParamsProvider, Provider<ShopsNavigator> navigatorProvider,
      Provider<CommentUploader> commentUploaderProvider, Provider<ShopLoader> shopLoaderProvider) {
    this.viewStateProvider = viewStateProvider;
    this.commentParamsProvider = commentParamsProvider;
    this.navigatorProvider = navigatorProvider;
    this.commentUploaderProvider = commentUploaderProvider;
    this.shopLoaderProvider = shopLoaderProvider;
  }

  @Override
  public CommentPresenter get() {
    // Every provider is queried on each call, so whether two presenters share a dependency depends
    // only on how that provider is scoped.
    return newInstance(viewStateProvider.get(), commentParamsProvider.get(), navigatorProvider.get(), commentUploaderProvider.get(), shopLoaderProvider.get());
  }

  public static CommentPresenter_Factory create(Provider<CommentViewState> viewStateProvider,
      Provider<CommentParams> commentParamsProvider, Provider<ShopsNavigator> navigatorProvider,
      Provider<CommentUploader> commentUploaderProvider, Provider<ShopLoader> shopLoaderProvider) {
    return new CommentPresenter_Factory(viewStateProvider, commentParamsProvider, navigatorProvider, commentUploaderProvider, shopLoaderProvider);
  }

  /**
   * Kept static and parameter-for-parameter aligned with the CommentPresenter constructor, so a
   * change to that constructor's parameters must be mirrored here, in get and in both provider
   * lists.
   */
  public static CommentPresenter newInstance(CommentViewState viewState,
      CommentParams commentParams, ShopsNavigator navigator, CommentUploader commentUploader,
      ShopLoader shopLoader) {
    return new CommentPresenter(viewState, commentParams, navigator, commentUploader, shopLoader);
  }
}
