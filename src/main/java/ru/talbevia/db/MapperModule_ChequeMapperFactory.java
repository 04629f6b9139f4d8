/*
 * Provides ChequeMapper to Dagger through MapperModule. Both get() and the static chequeMapper()
 * ask the module again on each call, and the factory keeps only the module reference.
 */
package ru.talbevia.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talbevia.db.room.mapper.ChequeMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapperModule_ChequeMapperFactory implements Factory<ChequeMapper> {
  private final MapperModule module;

  public MapperModule_ChequeMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public ChequeMapper get() {
    return chequeMapper(module);
  }

  public static MapperModule_ChequeMapperFactory create(MapperModule module) {
    return new MapperModule_ChequeMapperFactory(module);
  }

  public static ChequeMapper chequeMapper(MapperModule instance) {
    // A null from the module's chequeMapper() throws here rather than reaching any consumer.
    return Preconditions.checkNotNullFromProvides(instance.chequeMapper());
  }
}
