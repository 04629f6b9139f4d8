/*
 * Supplies ChangeProfileViewState through one shared, dependency-free factory whose get() builds a
 * new view state on each call.
 */
package ru.talbevia.profile.ui.fragment.changeprofile;

import dagger.internal.Factory;

public final class ChangeProfileViewState_Factory implements Factory<ChangeProfileViewState> {
  @Override
  public ChangeProfileViewState get() {
    return new ChangeProfileViewState();
  }

  public static ChangeProfileViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangeProfileViewState newInstance() {
    return new ChangeProfileViewState();
  }

  /**
   * The JVM creates this instance on first access to the holder, lazily and only once, without
   * locking.
   */
  private static final class InstanceHolder {
    private static final ChangeProfileViewState_Factory INSTANCE =
        new ChangeProfileViewState_Factory();
  }
}
