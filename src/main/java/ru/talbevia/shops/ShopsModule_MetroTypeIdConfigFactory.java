/*
 * Obtains the MetroTypeIdConfig from ShopsModule.metroTypeIdConfig, which takes no dependencies,
 * so the factory holds only the module. The recorded Reusable scope lets the component share the
 * result, while get() itself calls the module every time.
 */
package ru.talbevia.shops;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.talbevia.shops.api.MetroTypeIdConfig;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class ShopsModule_MetroTypeIdConfigFactory implements Factory<MetroTypeIdConfig> {
  private final ShopsModule module;

  public ShopsModule_MetroTypeIdConfigFactory(ShopsModule module) {
    this.module = module;
  }

  @Override
  public MetroTypeIdConfig get() {
    return metroTypeIdConfig(module);
  }

  public static ShopsModule_MetroTypeIdConfigFactory create(ShopsModule module) {
    return new ShopsModule_MetroTypeIdConfigFactory(module);
  }

  /**
   * A null config from the module fails here with NullPointerException.
   */
  public static MetroTypeIdConfig metroTypeIdConfig(ShopsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.metroTypeIdConfig());
  }
}
