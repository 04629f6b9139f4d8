/*
 * Creates FragmentIntentHolder instances, which need no dependencies. Every get() returns a new
 * holder, while create() hands out one shared factory.
 */
package ru.talbevia.ui.fragment.base;

import dagger.internal.Factory;

public final class FragmentIntentHolder_Factory implements Factory<FragmentIntentHolder> {
  @Override
  public FragmentIntentHolder get() {
    return newInstance();
  }

  public static FragmentIntentHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FragmentIntentHolder newInstance() {
    return new FragmentIntentHolder();
  }

  /**
   * The nested class is loaded only on the first create(), so the shared factory is built once and
   * only when needed.
   */
  private static final class InstanceHolder {
    private static final FragmentIntentHolder_Factory INSTANCE = new FragmentIntentHolder_Factory();
  }
}
