/*
 * Supplies new CommentViewState objects for Dagger. The view state needs no dependencies, so one
 * stateless factory instance serves every caller, while each get still returns a new view state.
 */
package ru.talbevia.shops.ui.fragment.comment;

import dagger.internal.Factory;

public final class CommentViewState_Factory implements Factory<CommentViewState> {
  @Override
  public CommentViewState get() {
    return newInstance();
  }

  public static CommentViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentViewState newInstance() {
    return new CommentViewState();
  }

  /**
   * Holder class defers building the shared factory until create first touches it, using JVM class
   * initialization for one-time setup.
   */
  private static final class InstanceHolder {
    private static final CommentViewState_Factory INSTANCE = new CommentViewState_Factory();
  }
}
