/*
 * Assembles a MyCardPresenter from eight dependencies held as Provider fields. The constructor and
 * create() only store the providers, and nothing is resolved until get() runs. get() asks each
 * provider for a value and passes the results by position to newInstance, which calls the
 * presenter constructor. Because arguments are matched by position, the parameter order in the
 * constructor, create(), get() and newInstance must stay aligned with the order MyCardPresenter's
 * constructor expects.
 */
package ru.talbevia.app.ui.fragment.main.card.mycard;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder;
import ru.talbevia.app.ui.fragment.main.card.interactor.CardExtendedAttributeLoader;
import ru.talbevia.app.ui.fragment.main.card.interactor.CardLoader;
import ru.talbevia.auth.interactor.VirtualCardBinder;
import ru.talbevia.profile.interactor.ProfileLoader;
import ru.talbevia.profile.ui.navigation.ProfileNavigator;
import ru.talbevia.utils.android.MyCardPrefs;

public final class MyCardPresenter_Factory implements Factory<MyCardPresenter> {
  private final Provider<MyCardViewState> viewStateProvider;

  private final Provider<CardLoader> cardLoaderProvider;

  /**
   * Carries the ProfileLoader, separate from cardLoaderProvider, and feeds the presenter's third
   * constructor argument.
   */
  private final Provider<ProfileLoader> loaderProvider;

  private final Provider<MyCardPrefs> myCardPrefsProvider;

  private final Provider<CardExtendedAttributeLoader> attributeLoaderProvider;

  private final Provider<VirtualCardBinder> virtualCardBinderProvider;

  private final Provider<ProfileNavigator> navigatorProvider;

  private final Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider;

  public MyCardPresenter_Factory(Provider<MyCardViewState> viewStateProvider,
      Provider<CardLoader> cardLoaderProvider, Provider<ProfileLoader> loaderProvider,
      Provider<MyCardPrefs> myCardPrefsProvider,
      Provider<CardExtendedAttributeLoader> attributeLoaderProvider,
      Provider<VirtualCardBinder> virtualCardBinderProvider,
      Provider<ProfileNavigator> navigatorProvider,
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider) {
    this.viewStateProvider = viewStateProvider;
    this.cardLoaderProvider = cardLoaderProvider;
    this.loaderProvider = loaderProvider;
    this.myCardPrefsProvider = myCardPrefsProvider;
    this.attributeLoaderProvider = attributeLoaderProvider;
    this.virtualCardBinderProvider = virtualCardBinderProvider;
    this.navigatorProvider = navigatorProvider;
    this.userErrorBuilderProvider = userErrorBuilderProvider;
  }

  @Override
  public MyCardPresenter get() {
    // Each provider's get() runs exactly once per presenter, left to right as Java evaluates
    // arguments. Any side effects of resolving a dependency therefore happen in this order: view
    // state, card loader, profile loader, prefs, attribute loader, binder, navigator, error
    // builder.
    return newInstance(viewStateProvider.get(), cardLoaderProvider.get(), loaderProvider.get(), myCardPrefsProvider.get(), attributeLoaderProvider.get(), virtualCardBinderProvider.get(), navigatorProvider.get(), userErrorBuilderProvider.get());
  }

  /**
   * Static counterpart of the constructor. It keeps no cache and returns a new factory on every
   * call.
   */
  public static MyCardPresenter_Factory create(Provider<MyCardViewState> viewStateProvider,
      Provider<CardLoader> cardLoaderProvider, Provider<ProfileLoader> loaderProvider,
      Provider<MyCardPrefs> myCardPrefsProvider,
      Provider<CardExtendedAttributeLoader> attributeLoaderProvider,
      Provider<VirtualCardBinder> virtualCardBinderProvider,
      Provider<ProfileNavigator> navigatorProvider,
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider) {
    return new MyCardPresenter_Factory(viewStateProvider, cardLoaderProvider, loaderProvider, myCardPrefsProvider, attributeLoaderProvider, virtualCardBinderProvider, navigatorProvider, userErrorBuilderProvider);
  }

  /**
   * For callers that already hold all eight objects. No null checks are made here, so whatever is
   * passed goes straight to the constructor.
   */
  public static MyCardPresenter newInstance(MyCardViewState viewState, CardLoader cardLoader,
      ProfileLoader loader, MyCardPrefs myCardPrefs,
      CardExtendedAttributeLoader attributeLoader, VirtualCardBinder virtualCardBinder,
      ProfileNavigator navigator, SimpleApiUserErrorBuilder userErrorBuilder) {
    return new MyCardPresenter(viewState, cardLoader, loader, myCardPrefs, attributeLoader, virtualCardBinder, navigator, userErrorBuilder);
  }
}
