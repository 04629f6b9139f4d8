/*
 * Supplies a new dependency-free ResultStatusConverter on each get, while create hands out one
 * shared factory.
 */
package ru.talbevia.legacy.share.exceptions;

import dagger.internal.Factory;

public final class ResultStatusConverter_Factory implements Factory<ResultStatusConverter> {
  @Override
  public ResultStatusConverter get() {
    return newInstance();
  }

  public static ResultStatusConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResultStatusConverter newInstance() {
    return new ResultStatusConverter();
  }

  /**
   * The nested holder delays building the shared factory until create first reads INSTANCE, and
   * JVM class initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final ResultStatusConverter_Factory INSTANCE = new ResultStatusConverter_Factory();
  }
}
