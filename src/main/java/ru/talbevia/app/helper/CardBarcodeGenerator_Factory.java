/*
 * Dagger factory for CardBarcodeGenerator, which takes no dependencies, so one shared factory
 * serves every caller while each get() builds a new generator.
 */
package ru.talbevia.app.helper;

import dagger.internal.Factory;

public final class CardBarcodeGenerator_Factory implements Factory<CardBarcodeGenerator> {
  @Override
  public CardBarcodeGenerator get() {
    return newInstance();
  }

  public static CardBarcodeGenerator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardBarcodeGenerator newInstance() {
    return new CardBarcodeGenerator();
  }

  /**
   * The holder class delays creating the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CardBarcodeGenerator_Factory INSTANCE = new CardBarcodeGenerator_Factory();
  }
}
