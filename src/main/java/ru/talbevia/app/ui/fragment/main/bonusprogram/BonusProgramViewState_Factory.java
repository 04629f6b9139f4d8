/*
 * Creates BonusProgramViewState objects that need no dependencies. get returns a new instance on
 * each call, and create returns a single shared factory from a holder class.
 */
package ru.talbevia.app.ui.fragment.main.bonusprogram;

import dagger.internal.Factory;

public final class BonusProgramViewState_Factory implements Factory<BonusProgramViewState> {
  @Override
  public BonusProgramViewState get() {
    return newInstance();
  }

  public static BonusProgramViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BonusProgramViewState newInstance() {
    return new BonusProgramViewState();
  }

  private static final class InstanceHolder {
    /**
     * Built during the holder's class initialisation, which the JVM runs once, on the first call
     * to create.
     */
    private static final BonusProgramViewState_Factory INSTANCE = new BonusProgramViewState_Factory();
  }
}
