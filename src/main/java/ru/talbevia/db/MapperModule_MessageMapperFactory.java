/*
 * Supplies MessageMapper to Dagger through MapperModule. Each get() delegates to the static
 * messageMapper(), which calls the module afresh, so the factory holds no mapper of its own.
 */
package ru.talbevia.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talbevia.db.room.mapper.MessageMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapperModule_MessageMapperFactory implements Factory<MessageMapper> {
  private final MapperModule module;

  public MapperModule_MessageMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public MessageMapper get() {
    return messageMapper(module);
  }

  public static MapperModule_MessageMapperFactory create(MapperModule module) {
    return new MapperModule_MessageMapperFactory(module);
  }

  public static MessageMapper messageMapper(MapperModule instance) {
    // If the module's messageMapper() returns null, this throws instead of handing null on.
    return Preconditions.checkNotNullFromProvides(instance.messageMapper());
  }
}
