/*
 * Creates BindCardViewState objects with no dependencies. get builds a new state each time, and
 * create reuses one factory held in a nested holder class.
 */
package ru.talbevia.app.ui.fragment.main.card.bindcard;

import dagger.internal.Factory;

public final class BindCardViewState_Factory implements Factory<BindCardViewState> {
  @Override
  public BindCardViewState get() {
    return newInstance();
  }

  public static BindCardViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BindCardViewState newInstance() {
    return new BindCardViewState();
  }

  private static final class InstanceHolder {
    /**
     * The JVM's lazy class initialisation creates this single factory once, when create is first
     * called.
     */
    private static final BindCardViewState_Factory INSTANCE = new BindCardViewState_Factory();
  }
}
