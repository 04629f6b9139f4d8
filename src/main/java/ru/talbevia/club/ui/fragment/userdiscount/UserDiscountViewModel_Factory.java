/*
 * Builds UserDiscountViewModel instances. On each get() it takes a UserDiscountLoader, a
 * SimpleApiUserErrorBuilder and a ClubNavigator from their providers and passes them to the
 * constructor through newInstance(). create() stores the three providers without touching them.
 * newInstance() serves callers that already hold ready dependencies.
 */
package ru.talbevia.club.ui.fragment.userdiscount;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder;
import ru.talbevia.club.ui.fragment.userdiscount.interactor.UserDiscountLoader;
import ru.talbevia.club.ui.navigator.ClubNavigator;

public final class UserDiscountViewModel_Factory implements Factory<UserDiscountViewModel> {
  private final Provider<UserDiscountLoader> userDiscountLoaderProvider;

  private final Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider;

  private final Provider<ClubNavigator> navigatorProvider;

  public UserDiscountViewModel_Factory(Provider<UserDiscountLoader> userDiscountLoaderProvider, Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider, Provider<ClubNavigator> navigatorProvider) {
    this.userDiscountLoaderProvider = userDiscountLoaderProvider;
    this.userErrorBuilderProvider = userErrorBuilderProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public UserDiscountViewModel get() {
    // Resolution happens per call, so a loader or navigator is shared between view models only if
    // its provider returns one shared object.
    return newInstance(userDiscountLoaderProvider.get(), userErrorBuilderProvider.get(), navigatorProvider.get());
  }

  public static UserDiscountViewModel_Factory create(Provider<UserDiscountLoader> userDiscountLoaderProvider, Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider, Provider<ClubNavigator> navigatorProvider) {
    return new UserDiscountViewModel_Factory(userDiscountLoaderProvider, userErrorBuilderProvider, navigatorProvider);
  }

  /**
   * The arguments keep the constructor's order of loader, error builder and navigator. No null
   * check is made here.
   */
  public static UserDiscountViewModel newInstance(UserDiscountLoader userDiscountLoader, SimpleApiUserErrorBuilder userErrorBuilder, ClubNavigator navigator) {
    return new UserDiscountViewModel(userDiscountLoader, userErrorBuilder, navigator);
  }
}
