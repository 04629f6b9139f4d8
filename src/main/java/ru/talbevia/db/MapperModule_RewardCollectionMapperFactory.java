/*
 * Provides RewardCollectionMapper to Dagger from MapperModule. The factory keeps only the module;
 * each get() goes through the static rewardCollectionMapper(), which asks the module again every
 * time.
 */
package ru.talbevia.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talbevia.db.room.mapper.RewardCollectionMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapperModule_RewardCollectionMapperFactory implements Factory<RewardCollectionMapper> {
  private final MapperModule module;

  public MapperModule_RewardCollectionMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public RewardCollectionMapper get() {
    return rewardCollectionMapper(module);
  }

  public static MapperModule_RewardCollectionMapperFactory create(MapperModule module) {
    return new MapperModule_RewardCollectionMapperFactory(module);
  }

  public static RewardCollectionMapper rewardCollectionMapper(MapperModule instance) {
    // A null from the module's rewardCollectionMapper() is turned into an exception here instead
    // of being handed out.
    return Preconditions.checkNotNullFromProvides(instance.rewardCollectionMapper());
  }
}
