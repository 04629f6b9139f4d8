/*
 * Produces ChangeProfilePresenter objects for Dagger from five providers: a view state, a
 * ChangeProfileWorker, a ProfileLoader, the profile navigator and a SimpleApiUserErrorBuilder.
 * Construction of the factory only stores these providers. Each get() resolves all five and passes
 * them to the presenter constructor. The newInstance method serves callers that already hold the
 * objects.
 */
package ru.talbevia.profile.ui.fragment.changeprofile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.api.helper.SimpleApiUserErrorBuilder;
import ru.talbevia.profile.interactor.ProfileLoader;
import ru.talbevia.profile.ui.fragment.changeprofile.interactor.ChangeProfileWorker;
import ru.talbevia.profile.ui.navigation.ProfileNavigator;

public final class ChangeProfilePresenter_Factory implements Factory<ChangeProfilePresenter> {
  private final Provider<ChangeProfileViewState> viewStateProvider;

  /**
   * The worker and the loader are separate dependencies held by separate providers, and both reach
   * the presenter together.
   */
  private final Provider<ChangeProfileWorker> changeProfileWorkerProvider;

  private final Provider<ProfileLoader> loaderProvider;

  private final Provider<ProfileNavigator> navigatorProvider;

  private final Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider;

  public ChangeProfilePresenter_Factory(
      Provider<ChangeProfileViewState> viewStateProvider,
      Provider<ChangeProfileWorker> changeProfileWorkerProvider,
      Provider<ProfileLoader> loaderProvider,
      Provider<ProfileNavigator> navigatorProvider,
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider) {
    this.viewStateProvider = viewStateProvider;
    this.changeProfileWorkerProvider = changeProfileWorkerProvider;
    this.loaderProvider = loaderProvider;
    this.navigatorProvider = navigatorProvider;
    this.userErrorBuilderProvider = userErrorBuilderProvider;
  }

  @Override
  public ChangeProfilePresenter get() {
    // Each call constructs a fresh presenter, querying the providers in constructor order: view
    // state, worker, loader, navigator, then error builder.
    return new ChangeProfilePresenter(
        viewStateProvider.get(),
        changeProfileWorkerProvider.get(),
        loaderProvider.get(),
        navigatorProvider.get(),
        userErrorBuilderProvider.get());
  }

  /**
   * No provider is called here, so creating the factory has no side effects on the dependency
   * graph.
   */
  public static ChangeProfilePresenter_Factory create(
      Provider<ChangeProfileViewState> viewStateProvider,
      Provider<ChangeProfileWorker> changeProfileWorkerProvider,
      Provider<ProfileLoader> loaderProvider,
      Provider<ProfileNavigator> navigatorProvider,
      Provider<SimpleApiUserErrorBuilder> userErrorBuilderProvider) {
    return new ChangeProfilePresenter_Factory(
        viewStateProvider,
        changeProfileWorkerProvider,
        loaderProvider,
        navigatorProvider,
        userErrorBuilderProvider);
  }

  /**
   * Takes resolved objects directly, so the argument order must follow the constructor: view
   * state, worker, loader, navigator, error builder.
   */
  public static ChangeProfilePresenter newInstance(
      ChangeProfileViewState viewState,
      ChangeProfileWorker changeProfileWorker,
      ProfileLoader loader,
      ProfileNavigator navigator,
      SimpleApiUserErrorBuilder userErrorBuilder) {
    return new ChangeProfilePresenter(
        viewState, changeProfileWorker, loader, navigator, userErrorBuilder);
  }
}
