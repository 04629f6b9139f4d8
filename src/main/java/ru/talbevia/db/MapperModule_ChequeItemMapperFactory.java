/*
 * Supplies ChequeItemMapper to Dagger by delegating to MapperModule. get() and the static
 * chequeItemMapper() both call the module's chequeItemMapper() on every request, and nothing is
 * cached between calls.
 */
package ru.talbevia.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talbevia.db.room.mapper.ChequeItemMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapperModule_ChequeItemMapperFactory implements Factory<ChequeItemMapper> {
  private final MapperModule module;

  public MapperModule_ChequeItemMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public ChequeItemMapper get() {
    return chequeItemMapper(module);
  }

  public static MapperModule_ChequeItemMapperFactory create(MapperModule module) {
    return new MapperModule_ChequeItemMapperFactory(module);
  }

  public static ChequeItemMapper chequeItemMapper(MapperModule instance) {
    // If the module method returns null, this fails at once instead of passing a null mapper on.
    return Preconditions.checkNotNullFromProvides(instance.chequeItemMapper());
  }
}
