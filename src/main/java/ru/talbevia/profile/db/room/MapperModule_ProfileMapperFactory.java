package ru.talbevia.profile.db.room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talbevia.profile.db.room.mapper.ProfileMapper;

/**
 * Dagger factory that gets a ProfileMapper by calling profileMapper on the given MapperModule each
 * time get runs. checkNotNullFromProvides throws if that method returns null, so get never hands
 * out null.
 */
public final class MapperModule_ProfileMapperFactory implements Factory<ProfileMapper> {
  private final MapperModule module;

  public MapperModule_ProfileMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public ProfileMapper get() {
    return profileMapper(module);
  }

  public static MapperModule_ProfileMapperFactory create(MapperModule module) {
    return new MapperModule_ProfileMapperFactory(module);
  }

  public static ProfileMapper profileMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.profileMapper());
  }
}
