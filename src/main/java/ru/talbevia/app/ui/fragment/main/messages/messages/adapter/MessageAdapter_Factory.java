/*
 * Builds MessageAdapter objects for Dagger; the adapter's constructor takes no arguments, so one
 * shared factory is enough, and each get call creates a new adapter.
 */
package ru.talbevia.app.ui.fragment.main.messages.messages.adapter;

import dagger.internal.Factory;

public final class MessageAdapter_Factory implements Factory<MessageAdapter> {
  @Override
  public MessageAdapter get() {
    return newInstance();
  }

  public static MessageAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageAdapter newInstance() {
    return new MessageAdapter();
  }

  /**
   * The holder class is loaded only on the first create call, which builds the single factory
   * then.
   */
  private static final class InstanceHolder {
    private static final MessageAdapter_Factory INSTANCE = new MessageAdapter_Factory();
  }
}
