/*
 * Supplies a ViewModelProvider.Factory by delegating to
 * MyPurchasesForChipsModule.viewModelFactory. The module instance and the view model provider are
 * stored once. Each get() hands the provider itself to the module method, not a resolved view
 * model, so creating the view model is left to whatever factory that method returns.
 */
package ru.talbevia.chips.ui.fragment.mypurchasesforchips;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyPurchasesForChipsModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final MyPurchasesForChipsModule module;

  private final Provider<MyPurchasesForChipsViewModel> viewModelProvider;

  public MyPurchasesForChipsModule_ViewModelFactoryFactory(MyPurchasesForChipsModule module,
      Provider<MyPurchasesForChipsViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return viewModelFactory(module, viewModelProvider);
  }

  public static MyPurchasesForChipsModule_ViewModelFactoryFactory create(
      MyPurchasesForChipsModule module,
      Provider<MyPurchasesForChipsViewModel> viewModelProvider) {
    return new MyPurchasesForChipsModule_ViewModelFactoryFactory(module, viewModelProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(MyPurchasesForChipsModule instance,
      Provider<MyPurchasesForChipsViewModel> viewModelProvider) {
    // A null return from the module method becomes a NullPointerException here rather than
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.viewModelFactory(viewModelProvider));
  }
}
