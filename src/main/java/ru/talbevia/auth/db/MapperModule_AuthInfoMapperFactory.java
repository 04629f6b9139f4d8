/*
 * Supplies AuthInfoMapper by calling MapperModule.authInfoMapper, which takes no dependencies.
 * Each get() calls the module again and rejects a null result with an exception.
 */
package ru.talbevia.auth.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talbevia.auth.db.room.mapper.AuthInfoMapper;

public final class MapperModule_AuthInfoMapperFactory implements Factory<AuthInfoMapper> {
  private final MapperModule module;

  public MapperModule_AuthInfoMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public AuthInfoMapper get() {
    return authInfoMapper(module);
  }

  public static MapperModule_AuthInfoMapperFactory create(MapperModule module) {
    return new MapperModule_AuthInfoMapperFactory(module);
  }

  public static AuthInfoMapper authInfoMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.authInfoMapper());
  }
}
