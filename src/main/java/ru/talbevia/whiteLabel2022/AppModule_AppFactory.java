/*
 * Supplies the App that AppModule returns, either through get() on a held module or through the
 * static app helper.
 */
package ru.talbevia.whiteLabel2022;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_AppFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_AppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    return app(module);
  }

  public static AppModule_AppFactory create(AppModule module) {
    return new AppModule_AppFactory(module);
  }

  public static App app(AppModule instance) {
    // A null return from the module method throws instead of being handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.app());
  }
}
