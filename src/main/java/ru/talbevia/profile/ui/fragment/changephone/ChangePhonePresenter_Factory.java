/*
 * Builds ChangePhonePresenter objects for Dagger from providers of a view state, a
 * ChangePhoneInteractor, the profile navigator and a SimpleApiUserErrorBuilder. The create method
 * only captures the providers. Each get() resolves all four and constructs a new presenter, while
 * newInstance does the same from ready objects.
 */
package ru.talbevia.profile.ui.fragment.changephone;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder;
import ru.talbevia.profile.ui.fragment.changephone.interactor.ChangePhoneInteractor;
import ru.talbevia.profile.ui.navigation.ProfileNavigator;

public final class ChangePhonePresenter_Factory implements Factory<ChangePhonePresenter> {
  private final Provider<ChangePhoneViewState> viewStateProvider;

  private final Provider<ChangePhoneInteractor> interactorProvider;

  private final Provider<ProfileNavigator> navigatorProvider;

  /**
   * This is SimpleApiUserErrorBuilder, a separate type from the UserErrorBuilder that
   * ChangePhoneInteractor_Factory passes to the interactor.
   */
  private final Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider;

  public ChangePhonePresenter_Factory(
      Provider<ChangePhoneViewState> viewStateProvider,
      Provider<ChangePhoneInteractor> interactorProvider,
      Provider<ProfileNavigator> navigatorProvider,
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider) {
    this.viewStateProvider = viewStateProvider;
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
    this.userErrorBuilderProvider = userErrorBuilderProvider;
  }

  @Override
  public ChangePhonePresenter get() {
    // A new presenter is made on every call, and its arguments are resolved in constructor order,
    // with view state first and the error builder last.
    return new ChangePhonePresenter(
        viewStateProvider.get(),
        interactorProvider.get(),
        navigatorProvider.get(),
        userErrorBuilderProvider.get());
  }

  /**
   * Storing the providers triggers no lookups, so the factory can be built before any of its
   * dependencies exist.
   */
  public static ChangePhonePresenter_Factory create(
      Provider<ChangePhoneViewState> viewStateProvider,
      Provider<ChangePhoneInteractor> interactorProvider,
      Provider<ProfileNavigator> navigatorProvider,
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider) {
    return new ChangePhonePresenter_Factory(
        viewStateProvider, interactorProvider, navigatorProvider, userErrorBuilderProvider);
  }

  public static ChangePhonePresenter newInstance(
      ChangePhoneViewState viewState,
      ChangePhoneInteractor interactor,
      ProfileNavigator navigator,
      SimpleApiUserErrorBuilder userErrorBuilder) {
    return new ChangePhonePresenter(viewState, interactor, navigator, userErrorBuilder);
  }
}
