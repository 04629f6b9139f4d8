/*
 * Constructs PinCodeViewModel for Dagger from five providers: CardBinder, CardsMerger,
 * ResourceManager, Navigator and SimpleApiUserErrorBuilder. The providers are kept from
 * construction and resolved only when get is called. Each view model is therefore built with
 * whatever the providers return at that moment. PinCodeModule_ViewModelFactoryFactory passes the
 * module a Provider of PinCodeViewModel, so a provider like this one supplies the instances the
 * module's factory hands out.
 */
package ru.talbevia.app.ui.fragment.main.card.bindpincode;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder;
import ru.talbevia.app.ui.activity.main.Navigator;
import ru.talbevia.app.ui.fragment.main.card.interactor.CardsMerger;
import ru.talbevia.auth.interactor.CardBinder;
import ru.talbevia.ui.android.ResourceManager;

public final class PinCodeViewModel_Factory implements Factory<PinCodeViewModel> {
  /**
   * Resolved lazily in get; holding the Provider rather than a CardBinder defers that object's
   * creation until a view model is needed.
   */
  private final Provider<CardBinder> cardBinderProvider;

  private final Provider<CardsMerger> cardsMergerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider;

  public PinCodeViewModel_Factory(Provider<CardBinder> cardBinderProvider,
      Provider<CardsMerger> cardsMergerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider) {
    this.cardBinderProvider = cardBinderProvider;
    this.cardsMergerProvider = cardsMergerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.userErrorBuilderProvider = userErrorBuilderProvider;
  }

  @Override
  public PinCodeViewModel get() {
    // Each of the five providers is queried once per call, in the order of the constructor
    // parameters. If any provider throws, the view model is not built.
    return newInstance(cardBinderProvider.get(), cardsMergerProvider.get(), resourceManagerProvider.get(), navigatorProvider.get(), userErrorBuilderProvider.get());
  }

  public static PinCodeViewModel_Factory create(Provider<CardBinder> cardBinderProvider,
      Provider<CardsMerger> cardsMergerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider) {
    return new PinCodeViewModel_Factory(cardBinderProvider, cardsMergerProvider, resourceManagerProvider, navigatorProvider, userErrorBuilderProvider);
  }

  /**
   * The parameter list must keep the same order as the PinCodeViewModel constructor. For example,
   * moving navigator before resourceManager changes the types at those positions and would no
   * longer compile.
   */
  public static PinCodeViewModel newInstance(CardBinder cardBinder, CardsMerger cardsMerger,
      ResourceManager resourceManager, Navigator navigator,
      SimpleApiUserErrorBuilder userErrorBuilder) {
    return new PinCodeViewModel(cardBinder, cardsMerger, resourceManager, navigator, userErrorBuilder);
  }
}
