/*
 * Fills the dependency fields of a MainActivity that already exists, instead of constructing one.
 * Seven Providers are kept from construction, and injectMembers asks each for a value and writes
 * it into the matching activity field through the static inject methods. The activity should not
 * rely on these fields before injectMembers returns. Each call asks every provider again, so a
 * repeated call can replace fields with new objects unless the providers hand back the same ones.
 */
package ru.talbevia.app.ui.activity.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.talbevia.app.ui.view.navigationview.NavigationViewDelegate;
import ru.talbevia.auth.AuthManager;
import ru.talbevia.legacy.share.exceptions.ResultStatusConverter;
import ru.talbevia.legacy.share.exceptions.ResultStatusStringifire;
import ru.talbevia.mainscreen.activity.main.navigator.ActivityNavigator;
import ru.talbevia.mainscreen.activity.main.navigator.FragmentNavigator;

/**
 * MembersInjector for {@link MainActivity}.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * There is one provider per activity field, and none is called until injectMembers runs, so
   * creating the injector requests no dependency.
   */
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<ResultStatusStringifire> resultStatusStringifireProvider;

  private final Provider<ResultStatusConverter> resultStatusConverterProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  private final Provider<NavigationViewDelegate> navigationViewDelegateProvider;

  private final Provider<AuthManager> authManagerProvider;

  public MainActivity_MembersInjector(
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<ResultStatusStringifire> resultStatusStringifireProvider,
      Provider<ResultStatusConverter> resultStatusConverterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<NavigationViewDelegate> navigationViewDelegateProvider,
      Provider<AuthManager> authManagerProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.resultStatusStringifireProvider = resultStatusStringifireProvider;
    this.resultStatusConverterProvider = resultStatusConverterProvider;
    this.navigatorProvider = navigatorProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.navigationViewDelegateProvider = navigationViewDelegateProvider;
    this.authManagerProvider = authManagerProvider;
  }

  /**
   * Works the same as the constructor, with the arguments in the same order; all seven provider
   * types differ, so an argument put in the wrong position does not compile.
   */
  public static MembersInjector<MainActivity> create(
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<ResultStatusStringifire> resultStatusStringifireProvider,
      Provider<ResultStatusConverter> resultStatusConverterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<NavigationViewDelegate> navigationViewDelegateProvider,
      Provider<AuthManager> authManagerProvider) {
    return new MainActivity_MembersInjector(
        activityNavigatorProvider,
        resultStatusStringifireProvider,
        resultStatusConverterProvider,
        navigatorProvider,
        fragmentNavigatorProvider,
        navigationViewDelegateProvider,
        authManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectActivityNavigator(instance, activityNavigatorProvider.get());
    injectResultStatusStringifire(instance, resultStatusStringifireProvider.get());
    injectResultStatusConverter(instance, resultStatusConverterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    injectNavigationViewDelegate(instance, navigationViewDelegateProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  /**
   * Each static inject method writes one field directly, so MainActivity must keep these fields
   * non-private and reachable from this package. A caller can use them to set a single dependency
   * without touching the other six.
   */
  public static void injectActivityNavigator(
      MainActivity instance,
      ActivityNavigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }

  public static void injectResultStatusStringifire(
      MainActivity instance,
      ResultStatusStringifire resultStatusStringifire) {
    instance.resultStatusStringifire = resultStatusStringifire;
  }

  public static void injectResultStatusConverter(
      MainActivity instance,
      ResultStatusConverter resultStatusConverter) {
    instance.resultStatusConverter = resultStatusConverter;
  }

  public static void injectNavigator(MainActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectFragmentNavigator(
      MainActivity instance,
      FragmentNavigator fragmentNavigator) {
    instance.fragmentNavigator = fragmentNavigator;
  }

  public static void injectNavigationViewDelegate(
      MainActivity instance,
      NavigationViewDelegate navigationViewDelegate) {
    instance.navigationViewDelegate = navigationViewDelegate;
  }

  public static void injectAuthManager(MainActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
