/*
 * Provides UserSettingsMapper to Dagger through MapperModule. create() stores the module, and each
 * get() delegates to the static userSettingsMapper(), which calls the module method on every
 * request.
 */
package ru.talbevia.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talbevia.db.room.mapper.UserSettingsMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapperModule_UserSettingsMapperFactory implements Factory<UserSettingsMapper> {
  private final MapperModule module;

  public MapperModule_UserSettingsMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public UserSettingsMapper get() {
    return userSettingsMapper(module);
  }

  public static MapperModule_UserSettingsMapperFactory create(MapperModule module) {
    return new MapperModule_UserSettingsMapperFactory(module);
  }

  public static UserSettingsMapper userSettingsMapper(MapperModule instance) {
    // The module's userSettingsMapper() must not return null; if it does, this throws an
    // exception.
    return Preconditions.checkNotNullFromProvides(instance.userSettingsMapper());
  }
}
