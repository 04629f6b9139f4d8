/*
 * Dagger factory that builds ProfileRepositoryImpl from a ProfileMapper provider and a
 * ProfileDataBase provider. The constructor and create() only store the providers, and nothing is
 * resolved until get() is called.
 */
package ru.talbevia.profile.db.room.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.profile.db.room.ProfileDataBase;
import ru.talbevia.profile.db.room.mapper.ProfileMapper;

public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {

    private final Provider<ProfileMapper> profileMapperProvider;
    private final Provider<ProfileDataBase> profileDataBaseProvider;

    public ProfileRepositoryImpl_Factory(
            Provider<ProfileMapper> profileMapperProvider,
            Provider<ProfileDataBase> profileDataBaseProvider) {
        this.profileMapperProvider = profileMapperProvider;
        this.profileDataBaseProvider = profileDataBaseProvider;
    }

    @Override
    public ProfileRepositoryImpl get() {
        // Each call asks both providers again and passes the results to newInstance, mapper first
        // and database second, matching the constructor order.
        return newInstance(profileMapperProvider.get(), profileDataBaseProvider.get());
    }

    public static ProfileRepositoryImpl_Factory create(
            Provider<ProfileMapper> profileMapperProvider,
            Provider<ProfileDataBase> profileDataBaseProvider) {
        return new ProfileRepositoryImpl_Factory(profileMapperProvider, profileDataBaseProvider);
    }

    /**
     * Lets callers that already hold both dependencies build the repository without providers.
     */
    public static ProfileRepositoryImpl newInstance(
            ProfileMapper profileMapper, ProfileDataBase profileDataBase) {
        return new ProfileRepositoryImpl(profileMapper, profileDataBase);
    }
}
