/*
 * Gives Dagger a shared, dependency-free factory whose get() and newInstance each return a new
 * ChangePhoneViewState.
 */
package ru.talbevia.profile.ui.fragment.changephone;

import dagger.internal.Factory;

public final class ChangePhoneViewState_Factory implements Factory<ChangePhoneViewState> {
  @Override
  public ChangePhoneViewState get() {
    return new ChangePhoneViewState();
  }

  public static ChangePhoneViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangePhoneViewState newInstance() {
    return new ChangePhoneViewState();
  }

  /**
   * Class initialization on first access creates this single factory lazily, once, and with no
   * explicit synchronization.
   */
  private static final class InstanceHolder {
    private static final ChangePhoneViewState_Factory INSTANCE = new ChangePhoneViewState_Factory();
  }
}
