/*
 * Yields the ProfileMapper built by ProfileModule.profileMapper, calling that module method again
 * on each get with no caching.
 */
package ru.talbevia.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talbevia.profile.api.mapper.ProfileMapper;

public final class ProfileModule_ProfileMapperFactory implements Factory<ProfileMapper> {
  private final ProfileModule module;

  public ProfileModule_ProfileMapperFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public ProfileMapper get() {
    return profileMapper(module);
  }

  public static ProfileModule_ProfileMapperFactory create(ProfileModule module) {
    return new ProfileModule_ProfileMapperFactory(module);
  }

  public static ProfileMapper profileMapper(ProfileModule instance) {
    // A null result from the module throws NullPointerException, so consumers never receive a null
    // mapper.
    return Preconditions.checkNotNullFromProvides(instance.profileMapper());
  }
}
