/*
 * Supplies FilterTypeViewState objects: create() returns a single factory held by a nested class
 * that the JVM initializes on first use, and each get() builds a new view state.
 */
package ru.talbevia.shops.ui.fragment.filtertype;

import dagger.internal.Factory;

public final class FilterTypeViewState_Factory implements Factory<FilterTypeViewState> {
  @Override 
  public FilterTypeViewState get() {
    return newInstance();
  }

  public static FilterTypeViewState_Factory create() {  
    return InstanceHolder.INSTANCE;
  }

  public static FilterTypeViewState newInstance() {  
    return new FilterTypeViewState();
  }

	private static final class InstanceHolder {
    private static final FilterTypeViewState_Factory INSTANCE = new FilterTypeViewState_Factory();
  }
}
