/*
 * Hands Dagger a ChangePasswordViewState that needs no dependencies, using one shared factory
 * object while building a fresh view state per call.
 */
package ru.talbevia.profile.ui.fragment.changepassword;

import dagger.internal.Factory;

public final class ChangePasswordViewState_Factory implements Factory<ChangePasswordViewState> {
  @Override
  public ChangePasswordViewState get() {
    return new ChangePasswordViewState();
  }

  public static ChangePasswordViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangePasswordViewState newInstance() {
    return new ChangePasswordViewState();
  }

  /**
   * The JVM initializes this holder only on first use of INSTANCE, so the singleton is created
   * lazily and exactly once without locking.
   */
  private static final class InstanceHolder {
    private static final ChangePasswordViewState_Factory INSTANCE =
        new ChangePasswordViewState_Factory();
  }
}
