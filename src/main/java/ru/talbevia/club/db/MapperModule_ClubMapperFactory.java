/*
 * Hands Dagger the ClubMapper from MapperModule; the mapper takes no inputs, so get() simply calls
 * the module through clubMapper.
 */
package ru.talbevia.club.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talbevia.club.db.room.mapper.ClubMapper;

/**
 * This ClubMapper comes from the db.room.mapper package, not the api mapper of the same simple
 * name.
 */
public final class MapperModule_ClubMapperFactory implements Factory<ClubMapper> {
  private final MapperModule module;

  public MapperModule_ClubMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public ClubMapper get() {
    return clubMapper(module);
  }

  public static MapperModule_ClubMapperFactory create(MapperModule module) {
    return new MapperModule_ClubMapperFactory(module);
  }

  public static ClubMapper clubMapper(MapperModule instance) {
    // A null return is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.clubMapper());
  }
}
