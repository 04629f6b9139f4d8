/*
 * Assembles ClubDetailViewModel from eight dependencies: the ClubDetailParams holding the club id,
 * a club manager, a navigator, a discount-state loader, an error builder, a discount checker, a
 * club loader and a resource manager. Each is kept as a Provider and resolved only inside get(),
 * so building the factory builds none of them. get() resolves all eight in constructor order and
 * hands them to newInstance, which calls the constructor. The static newInstance can also be
 * called directly with values already at hand.
 */
package ru.talbevia.club.ui.fragment.clubdetail.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder;
import ru.talbevia.club.ui.fragment.clubdetail.interactor.ClubDetailLoader;
import ru.talbevia.club.ui.fragment.clubdetail.interactor.ClubManager;
import ru.talbevia.club.ui.fragment.clubdetail.interactor.InfoDiscountStateLoader;
import ru.talbevia.club.ui.fragment.clubdetail.interactor.UserDiscountChecker;
import ru.talbevia.club.ui.fragment.clubdetail.model.ClubDetailParams;
import ru.talbevia.club.ui.navigator.ClubNavigator;
import ru.talbevia.ui.android.ResourceManager;

public final class ClubDetailViewModel_Factory implements Factory<ClubDetailViewModel> {
  /**
   * Supplies the ClubDetailParams, whose only content is the id of the club the view model works
   * on.
   */
  private final Provider<ClubDetailParams> clubDetailParamsProvider;

  private final Provider<ClubManager> clubManagerProvider;

  private final Provider<ClubNavigator> navigatorProvider;

  private final Provider<InfoDiscountStateLoader> infoDiscountStateLoaderProvider;

  private final Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider;

  private final Provider<UserDiscountChecker> userDiscountCheckerProvider;

  private final Provider<ClubDetailLoader> clubLoaderProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * The providers are stored exactly as given and none is called here, so no dependency is created
   * until get() runs.
   */
  public ClubDetailViewModel_Factory(Provider<ClubDetailParams> clubDetailParamsProvider, Provider<ClubManager> clubManagerProvider, Provider<ClubNavigator> navigatorProvider, Provider<InfoDiscountStateLoader> infoDiscountStateLoaderProvider, Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider, Provider<UserDiscountChecker> userDiscountCheckerProvider, Provider<ClubDetailLoader> clubLoaderProvider, Provider<ResourceManager> resourceManagerProvider) {
    this.clubDetailParamsProvider = clubDetailParamsProvider;
    this.clubManagerProvider = clubManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.infoDiscountStateLoaderProvider = infoDiscountStateLoaderProvider;
    this.userErrorBuilderProvider = userErrorBuilderProvider;
    this.userDiscountCheckerProvider = userDiscountCheckerProvider;
    this.clubLoaderProvider = clubLoaderProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public ClubDetailViewModel get() {
    // Every call resolves all eight providers again. Whether two view models share a dependency is
    // therefore decided by that dependency's provider, not by this factory.
    return newInstance(clubDetailParamsProvider.get(), clubManagerProvider.get(), navigatorProvider.get(), infoDiscountStateLoaderProvider.get(), userErrorBuilderProvider.get(), userDiscountCheckerProvider.get(), clubLoaderProvider.get(), resourceManagerProvider.get());
  }

  public static ClubDetailViewModel_Factory create(Provider<ClubDetailParams> clubDetailParamsProvider, Provider<ClubManager> clubManagerProvider, Provider<ClubNavigator> navigatorProvider, Provider<InfoDiscountStateLoader> infoDiscountStateLoaderProvider, Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider, Provider<UserDiscountChecker> userDiscountCheckerProvider, Provider<ClubDetailLoader> clubLoaderProvider, Provider<ResourceManager> resourceManagerProvider) {
    return new ClubDetailViewModel_Factory(clubDetailParamsProvider, clubManagerProvider, navigatorProvider, infoDiscountStateLoaderProvider, userErrorBuilderProvider, userDiscountCheckerProvider, clubLoaderProvider, resourceManagerProvider);
  }

  public static ClubDetailViewModel newInstance(ClubDetailParams clubDetailParams, ClubManager clubManager, ClubNavigator navigator, InfoDiscountStateLoader infoDiscountStateLoader, SimpleApiUserErrorBuilder userErrorBuilder, UserDiscountChecker userDiscountChecker, ClubDetailLoader clubLoader, ResourceManager resourceManager) {
    // Argument order follows the ClubDetailViewModel constructor. Note that the field named
    // clubLoaderProvider feeds the parameter named clubLoader.
    return new ClubDetailViewModel(clubDetailParams, clubManager, navigator, infoDiscountStateLoader, userErrorBuilder, userDiscountChecker, clubLoader, resourceManager);
  }
}
