/*
 * Builds BindCardPresenter for Dagger from four providers: view state, Navigator, CardBinder and
 * CardLoader. The constructor only stores the providers, and nothing is resolved until get runs.
 * So building this factory never triggers construction of the dependency graph below it. create
 * and the constructor are interchangeable, and newInstance skips the providers entirely.
 */
package ru.talbevia.app.ui.fragment.main.card.bindcard;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.app.ui.activity.main.Navigator;
import ru.talbevia.app.ui.fragment.main.card.interactor.CardLoader;
import ru.talbevia.auth.interactor.CardBinder;

public final class BindCardPresenter_Factory implements Factory<BindCardPresenter> {
  private final Provider<BindCardViewState> bindCardViewStateProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<CardBinder> cardBinderProvider;

  private final Provider<CardLoader> cardLoaderProvider;

  public BindCardPresenter_Factory(Provider<BindCardViewState> bindCardViewStateProvider,
      Provider<Navigator> navigatorProvider, Provider<CardBinder> cardBinderProvider,
      Provider<CardLoader> cardLoaderProvider) {
    this.bindCardViewStateProvider = bindCardViewStateProvider;
    this.navigatorProvider = navigatorProvider;
    this.cardBinderProvider = cardBinderProvider;
    this.cardLoaderProvider = cardLoaderProvider;
  }

  @Override
  public BindCardPresenter get() {
    // Each get pulls all four dependencies in argument order and then constructs the presenter, so
    // two calls may share or differ in dependencies depending on provider scopes.
    return newInstance(bindCardViewStateProvider.get(), navigatorProvider.get(), cardBinderProvider.get(), cardLoaderProvider.get());
  }

  public static BindCardPresenter_Factory create(Provider<BindCardViewState> bindCardViewStateProvider,
      Provider<Navigator> navigatorProvider, Provider<CardBinder> cardBinderProvider,
      Provider<CardLoader> cardLoaderProvider) {
    return new BindCardPresenter_Factory(bindCardViewStateProvider, navigatorProvider, cardBinderProvider, cardLoaderProvider);
  }

  /**
   * The argument order mirrors the BindCardPresenter constructor; reordering the parameters here
   * without matching it would fail to compile or pass wrong objects where types coincide.
   */
  public static BindCardPresenter newInstance(BindCardViewState bindCardViewState,
      Navigator navigator, CardBinder cardBinder, CardLoader cardLoader) {
    return new BindCardPresenter(bindCardViewState, navigator, cardBinder, cardLoader);
  }
}
