/*
 * Supplies the PartnerConfig returned by ClubModule.partnerConfig; it needs no other dependencies
 * and asks the module on each get() call.
 */
package ru.talbevia.club;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talbevia.club.api.PartnerConfig;

public final class ClubModule_PartnerConfigFactory implements Factory<PartnerConfig> {
  private final ClubModule module;

  public ClubModule_PartnerConfigFactory(ClubModule module) {
    this.module = module;
  }

  @Override
  public PartnerConfig get() {
    return partnerConfig(module);
  }

  public static ClubModule_PartnerConfigFactory create(ClubModule module) {
    return new ClubModule_PartnerConfigFactory(module);
  }

  public static PartnerConfig partnerConfig(ClubModule instance) {
    // A null from the module raises an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.partnerConfig());
  }
}
