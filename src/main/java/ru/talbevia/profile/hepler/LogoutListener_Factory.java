/*
 * Dagger factory that builds LogoutListener from providers of a profile repository, an Android
 * Context and an AuthManager. The providers are stored as given and queried only inside get(), so
 * each LogoutListener receives whatever each provider returns at that moment.
 */
package ru.talbevia.profile.hepler;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.auth.AuthManager;
import ru.talbevia.profile.db.repository.ProfileRepository;

public final class LogoutListener_Factory implements Factory<LogoutListener> {

    private final Provider<ProfileRepository> profileRepositoryProvider;
    private final Provider<Context> contextProvider;
    private final Provider<AuthManager> authManagerProvider;

    public LogoutListener_Factory(
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<Context> contextProvider,
            Provider<AuthManager> authManagerProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.contextProvider = contextProvider;
        this.authManagerProvider = authManagerProvider;
    }

    @Override
    public LogoutListener get() {
        // The argument order, repository then context then auth manager, must match the
        // LogoutListener constructor that newInstance calls.
        return newInstance(
                profileRepositoryProvider.get(), contextProvider.get(), authManagerProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor, which stores the three providers without
     * calling them.
     */
    public static LogoutListener_Factory create(
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<Context> contextProvider,
            Provider<AuthManager> authManagerProvider) {
        return new LogoutListener_Factory(
                profileRepositoryProvider, contextProvider, authManagerProvider);
    }

    public static LogoutListener newInstance(
            ProfileRepository profileRepository, Context context, AuthManager authManager) {
        return new LogoutListener(profileRepository, context, authManager);
    }
}
