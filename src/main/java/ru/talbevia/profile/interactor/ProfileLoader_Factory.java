/*
 * Dagger factory that builds ProfileLoader from five dependencies: auth info storage, the profile
 * API worker, the profile repository, a user error builder and a ProfileMapper. The constructor
 * and create() only capture providers. get() resolves all five at call time and forwards them
 * through newInstance. Java evaluates the arguments left to right, so the auth info provider is
 * queried first and the mapper provider last.
 */
package ru.talbevia.profile.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.auth.db.repository.AuthInfoRepository;
import ru.talbevia.auth.helper.UserErrorBuilder;
import ru.talbevia.profile.api.ProfileApiWorker;
import ru.talbevia.profile.api.mapper.ProfileMapper;
import ru.talbevia.profile.db.repository.ProfileRepository;

public final class ProfileLoader_Factory implements Factory<ProfileLoader> {

    private final Provider<AuthInfoRepository> authInfoRepositoryProvider;
    private final Provider<ProfileApiWorker> profileApiWorkerProvider;
    private final Provider<ProfileRepository> profileRepositoryProvider;
    private final Provider<UserErrorBuilder> userErrorBuilderProvider;
    /**
     * This ProfileMapper comes from the profile api.mapper package and is a different type from
     * the Room mapper of the same simple name in db.room.mapper.
     */
    private final Provider<ProfileMapper> profileMapperProvider;

    public ProfileLoader_Factory(
            Provider<AuthInfoRepository> authInfoRepositoryProvider,
            Provider<ProfileApiWorker> profileApiWorkerProvider,
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<UserErrorBuilder> userErrorBuilderProvider,
            Provider<ProfileMapper> profileMapperProvider) {
        this.authInfoRepositoryProvider = authInfoRepositoryProvider;
        this.profileApiWorkerProvider = profileApiWorkerProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.userErrorBuilderProvider = userErrorBuilderProvider;
        this.profileMapperProvider = profileMapperProvider;
    }

    @Override
    public ProfileLoader get() {
        // Any change to the ProfileLoader constructor parameters needs the same change here, in
        // newInstance and in create, since all three list the dependencies in one fixed order.
        return newInstance(
                authInfoRepositoryProvider.get(),
                profileApiWorkerProvider.get(),
                profileRepositoryProvider.get(),
                userErrorBuilderProvider.get(),
                profileMapperProvider.get());
    }

    public static ProfileLoader_Factory create(
            Provider<AuthInfoRepository> authInfoRepositoryProvider,
            Provider<ProfileApiWorker> profileApiWorkerProvider,
            Provider<ProfileRepository> profileRepositoryProvider,
            Provider<UserErrorBuilder> userErrorBuilderProvider,
            Provider<ProfileMapper> profileMapperProvider) {
        return new ProfileLoader_Factory(
                authInfoRepositoryProvider,
                profileApiWorkerProvider,
                profileRepositoryProvider,
                userErrorBuilderProvider,
                profileMapperProvider);
    }

    /**
     * Builds a ProfileLoader directly from dependencies that are already resolved, bypassing the
     * providers.
     */
    public static ProfileLoader newInstance(
            AuthInfoRepository authInfoRepository,
            ProfileApiWorker profileApiWorker,
            ProfileRepository profileRepository,
            UserErrorBuilder userErrorBuilder,
            ProfileMapper profileMapper) {
        return new ProfileLoader(
                authInfoRepository,
                profileApiWorker,
                profileRepository,
                userErrorBuilder,
                profileMapper);
    }
}
