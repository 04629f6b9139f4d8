/*
 * Creates CardFilter objects that need no dependencies. Each get returns a new filter, and create
 * returns a single shared factory.
 */
package ru.talbevia.app.ui.fragment.main.card.filter;

import dagger.internal.Factory;

public final class CardFilter_Factory implements Factory<CardFilter> {
  @Override
  public CardFilter get() {
    return newInstance();
  }

  public static CardFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardFilter newInstance() {
    return new CardFilter();
  }

  private static final class InstanceHolder {
    /**
     * Created once by the holder's class initialisation, triggered on the first call to create.
     */
    private static final CardFilter_Factory INSTANCE = new CardFilter_Factory();
  }
}
