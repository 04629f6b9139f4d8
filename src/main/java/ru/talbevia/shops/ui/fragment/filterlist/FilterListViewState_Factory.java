/*
 * Supplies FilterListViewState objects: create() always returns one shared factory, while each
 * get() or newInstance() call builds a fresh view state with its no-argument constructor.
 */
package ru.talbevia.shops.ui.fragment.filterlist;

import dagger.internal.Factory;

public final class FilterListViewState_Factory implements Factory<FilterListViewState> {
  @Override 
  public FilterListViewState get() {
    return newInstance();
  }

  public static FilterListViewState_Factory create() {  
    return InstanceHolder.INSTANCE;
  }

  public static FilterListViewState newInstance() {  
    return new FilterListViewState();
  }

	private static final class InstanceHolder {
    private static final FilterListViewState_Factory INSTANCE = new FilterListViewState_Factory();
  }
}
