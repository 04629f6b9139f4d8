/*
 * Supplies new MyCardViewState objects through one shared, stateless factory, and both get() and
 * newInstance call the no-argument constructor.
 */
package ru.talbevia.app.ui.fragment.main.card.mycard;

import dagger.internal.Factory;

public final class MyCardViewState_Factory implements Factory<MyCardViewState> {
  @Override
  public MyCardViewState get() {
    return newInstance();
  }

  public static MyCardViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyCardViewState newInstance() {
    return new MyCardViewState();
  }

  /**
   * The holder class delays creating the shared factory until create() is first called. JVM class
   * initialization guarantees that creation happens once, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final MyCardViewState_Factory INSTANCE = new MyCardViewState_Factory();
  }
}
