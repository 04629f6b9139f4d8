/*
 * Dagger factory that builds ChangeEmailAddressPresenter from a view state, the auth info
 * repository, the profile API worker and a ProfileNavigator. The providers are stored by the
 * constructor or create() and resolved only when get() runs, with one call to each provider per
 * presenter. The view state comes from its own provider, a role that
 * ChangeEmailAddressViewState_Factory can fill.
 */
package ru.talbevia.profile.ui.fragment.changeemailaddress;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.auth.db.repository.AuthInfoRepository;
import ru.talbevia.profile.api.ProfileApiWorker;
import ru.talbevia.profile.ui.navigation.ProfileNavigator;

public final class ChangeEmailAddressPresenter_Factory
        implements Factory<ChangeEmailAddressPresenter> {

    private final Provider<ChangeEmailAddressViewState> viewStateProvider;
    private final Provider<AuthInfoRepository> authInfoRepositoryProvider;
    private final Provider<ProfileApiWorker> profileApiWorkerProvider;
    private final Provider<ProfileNavigator> navigatorProvider;

    public ChangeEmailAddressPresenter_Factory(
            Provider<ChangeEmailAddressViewState> viewStateProvider,
            Provider<AuthInfoRepository> authInfoRepositoryProvider,
            Provider<ProfileApiWorker> profileApiWorkerProvider,
            Provider<ProfileNavigator> navigatorProvider) {
        this.viewStateProvider = viewStateProvider;
        this.authInfoRepositoryProvider = authInfoRepositoryProvider;
        this.profileApiWorkerProvider = profileApiWorkerProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public ChangeEmailAddressPresenter get() {
        // The arguments are resolved left to right, view state first and navigator last, and
        // passed in the order the presenter constructor expects.
        return newInstance(
                viewStateProvider.get(),
                authInfoRepositoryProvider.get(),
                profileApiWorkerProvider.get(),
                navigatorProvider.get());
    }

    /**
     * Returns a new factory on each call, unlike the shared instance returned by the parameterless
     * view state factory.
     */
    public static ChangeEmailAddressPresenter_Factory create(
            Provider<ChangeEmailAddressViewState> viewStateProvider,
            Provider<AuthInfoRepository> authInfoRepositoryProvider,
            Provider<ProfileApiWorker> profileApiWorkerProvider,
            Provider<ProfileNavigator> navigatorProvider) {
        return new ChangeEmailAddressPresenter_Factory(
                viewStateProvider,
                authInfoRepositoryProvider,
                profileApiWorkerProvider,
                navigatorProvider);
    }

    /**
     * Static construction path for callers that hold resolved dependencies; it calls the presenter
     * constructor with no extra logic.
     */
    public static ChangeEmailAddressPresenter newInstance(
            ChangeEmailAddressViewState viewState,
            AuthInfoRepository authInfoRepository,
            ProfileApiWorker profileApiWorker,
            ProfileNavigator navigator) {
        return new ChangeEmailAddressPresenter(viewState, authInfoRepository, profileApiWorker, navigator);
    }
}
