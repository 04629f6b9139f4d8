/*
 * Supplies a CardMapper by calling MapperModule.cardMapper on each get() call. It needs no other
 * dependency, so only the module is passed to create.
 */
package ru.talbevia.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talbevia.db.room.mapper.CardMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapperModule_CardMapperFactory implements Factory<CardMapper> {
  private final MapperModule module;

  public MapperModule_CardMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public CardMapper get() {
    return cardMapper(module);
  }

  public static MapperModule_CardMapperFactory create(MapperModule module) {
    return new MapperModule_CardMapperFactory(module);
  }

  public static CardMapper cardMapper(MapperModule instance) {
    // A null mapper from the module fails here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.cardMapper());
  }
}
