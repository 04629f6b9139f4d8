/*
 * Gives Dagger a UserShopFilterMapper by calling MapperModule.userShopFilterMapper each time get
 * runs. The static userShopFilterMapper helper does this without a factory instance and rejects a
 * null result from the module by throwing. Reusable scope lets Dagger share one instance without
 * promising to.
 */
package ru.talbevia.shops.db;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.talbevia.shops.db.room.mapper.UserShopFilterMapper;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class MapperModule_UserShopFilterMapperFactory implements Factory<UserShopFilterMapper> {
  private final MapperModule module;

  public MapperModule_UserShopFilterMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public UserShopFilterMapper get() {
    return userShopFilterMapper(module);
  }

  public static MapperModule_UserShopFilterMapperFactory create(MapperModule module) {
    return new MapperModule_UserShopFilterMapperFactory(module);
  }

  public static UserShopFilterMapper userShopFilterMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.userShopFilterMapper());
  }
}
