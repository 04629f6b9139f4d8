/*
 * Dagger factory for FilterTypeModelProvider, which takes no dependencies. create hands out one
 * shared factory instance from a holder class, while get and newInstance build a new provider on
 * every call. The Singleton scope in the metadata is applied by the component around this factory,
 * not here.
 */
package ru.talbevia.shops.ui.fragment.filtertype.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FilterTypeModelProvider_Factory implements Factory<FilterTypeModelProvider> {
  @Override
  public FilterTypeModelProvider get() {
    return newInstance();
  }

  public static FilterTypeModelProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterTypeModelProvider newInstance() {
    return new FilterTypeModelProvider();
  }

  /**
   * The JVM initializes this holder class once, on its first use in create, so the shared factory
   * is built lazily.
   */
  private static final class InstanceHolder {
    private static final FilterTypeModelProvider_Factory INSTANCE = new FilterTypeModelProvider_Factory();
  }
}
