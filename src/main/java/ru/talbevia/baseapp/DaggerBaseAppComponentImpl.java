/*
 * Builds the BaseAppComponentImpl graph around one BaseAppModule. The Builder requires the module.
 * The component then serves Context and BaseApp through lazily created single instances, and asks
 * the module for BaseAppConfig on each call. inject fills BaseAppInitProvider with that config
 * through BaseAppInitProvider_MembersInjector.
 */
package ru.talbevia.baseapp;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The component is obtained through builder().baseAppModule(...).build().
 */
public final class DaggerBaseAppComponentImpl {
  private DaggerBaseAppComponentImpl() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BaseAppModule baseAppModule;

    private Builder() {
    }

    public Builder baseAppModule(BaseAppModule baseAppModule) {
      // A null module is rejected at once.
      this.baseAppModule = Preconditions.checkNotNull(baseAppModule);
      return this;
    }

    public BaseAppComponentImpl build() {
      // Throws if baseAppModule was never set, so build() always has a module to pass on.
      Preconditions.checkBuilderRequirement(baseAppModule, BaseAppModule.class);
      return new BaseAppComponentImplImpl(baseAppModule);
    }
  }

  private static final class BaseAppComponentImplImpl implements BaseAppComponentImpl {
    private final BaseAppModule baseAppModule;

    private final BaseAppComponentImplImpl baseAppComponentImplImpl = this;

    private Provider<Context> providesContextProvider;

    private Provider<BaseApp> providesAppProvider;

    private BaseAppComponentImplImpl(BaseAppModule baseAppModuleParam) {
      this.baseAppModule = baseAppModuleParam;
      // initialize only wraps the module calls in providers. Neither providesContext nor
      // providesApp runs until its provider's first get.
      initialize(baseAppModuleParam);
    }

    /**
     * The Context and BaseApp bindings are singletons of this component; the config is asked of
     * the module on each call.
     */
    private void initialize(final BaseAppModule baseAppModuleParam) {
      // DoubleCheck runs the lambda at most once per component under a lock, then returns the
      // stored result. A null from the module throws on that first call.
      this.providesContextProvider = DoubleCheck.provider(
          () -> Preconditions.checkNotNullFromProvides(baseAppModuleParam.providesContext()));
      this.providesAppProvider = DoubleCheck.provider(
          () -> Preconditions.checkNotNullFromProvides(baseAppModuleParam.providesApp()));
    }

    @Override
    public BaseAppConfig baseAppConfig() {
      return Preconditions.checkNotNullFromProvides(baseAppModule.baseAppConfig$baseapp_release());
    }

    @Override
    public BaseApp baseApp() {
      return providesAppProvider.get();
    }

    @Override
    public Context context() {
      return providesContextProvider.get();
    }

    @Override
    public void inject(BaseAppInitProvider baseAppInitProvider) {
      injectBaseAppInitProvider(baseAppInitProvider);
    }

    private BaseAppInitProvider injectBaseAppInitProvider(BaseAppInitProvider instance) {
      // Each injection asks the module again for the config. Whether the object is shared depends
      // on what the module returns.
      BaseAppInitProvider_MembersInjector.injectBaseAppConfig(instance, baseAppConfig());
      return instance;
    }
  }
}
