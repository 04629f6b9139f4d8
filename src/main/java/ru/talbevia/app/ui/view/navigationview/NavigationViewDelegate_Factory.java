/*
 * Dagger factory that builds a NavigationViewDelegate from three providers: the activity, a
 * FragmentNavigator and a Navigator. get() pulls a value from each provider on every call and
 * passes them, in that order, to newInstance, which calls the constructor directly. create() only
 * wraps the providers and resolves nothing.
 */
package ru.talbevia.app.ui.view.navigationview;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.app.ui.activity.main.Navigator;
import ru.talbevia.mainscreen.activity.main.navigator.FragmentNavigator;

public final class NavigationViewDelegate_Factory implements Factory<NavigationViewDelegate> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  private final Provider<Navigator> navigatorProvider;

  public NavigationViewDelegate_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider, Provider<Navigator> navigatorProvider) {
    this.activityProvider = activityProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public NavigationViewDelegate get() {
    // Nothing is cached here, so reuse of one delegate depends on how the component wraps this
    // factory.
    return newInstance(activityProvider.get(), fragmentNavigatorProvider.get(), navigatorProvider.get());
  }

  public static NavigationViewDelegate_Factory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<Navigator> navigatorProvider) {
    return new NavigationViewDelegate_Factory(activityProvider, fragmentNavigatorProvider, navigatorProvider);
  }

  public static NavigationViewDelegate newInstance(AppCompatActivity activity,
      FragmentNavigator fragmentNavigator, Navigator navigator) {
    return new NavigationViewDelegate(activity, fragmentNavigator, navigator);
  }
}
