/*
 * Builds BonesViewModel objects that need no dependencies. Each get returns a new view model,
 * while create hands out one shared factory.
 */
package ru.talbevia.app.ui.fragment.main.bones;

import dagger.internal.Factory;

public final class BonesViewModel_Factory implements Factory<BonesViewModel> {
  @Override
  public BonesViewModel get() {
    return newInstance();
  }

  public static BonesViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BonesViewModel newInstance() {
    return new BonesViewModel();
  }

  /**
   * The nested holder is first initialised when create is called, and JVM class initialisation
   * builds INSTANCE exactly once.
   */
  private static final class InstanceHolder {
    private static final BonesViewModel_Factory INSTANCE = new BonesViewModel_Factory();
  }
}
