/*
 * Sets BaseAppInitProvider.baseAppConfig from a Provider of BaseAppConfig. injectMembers resolves
 * the provider on each call. The static injectBaseAppConfig lets a component assign an already
 * resolved config directly, as DaggerBaseAppComponentImpl does.
 */
package ru.talbevia.baseapp;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the one injectable field of BaseAppInitProvider.
 */
public final class BaseAppInitProvider_MembersInjector implements MembersInjector<BaseAppInitProvider> {
  private final Provider<BaseAppConfig> baseAppConfigProvider;

  public BaseAppInitProvider_MembersInjector(Provider<BaseAppConfig> baseAppConfigProvider) {
    this.baseAppConfigProvider = baseAppConfigProvider;
  }

  public static MembersInjector<BaseAppInitProvider> create(
      Provider<BaseAppConfig> baseAppConfigProvider) {
    return new BaseAppInitProvider_MembersInjector(baseAppConfigProvider);
  }

  @Override
  public void injectMembers(BaseAppInitProvider instance) {
    injectBaseAppConfig(instance, baseAppConfigProvider.get());
  }

  public static void injectBaseAppConfig(BaseAppInitProvider instance,
      BaseAppConfig baseAppConfig) {
    instance.baseAppConfig = baseAppConfig;
  }
}
