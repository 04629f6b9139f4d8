/*
 * Provides the pin-code ViewModelProvider.Factory by delegating to PinCodeModule.viewModelFactory.
 * It hands over the Provider of PinCodeViewModel unchanged, so the module decides when each view
 * model is built.
 */
package ru.talbevia.app.ui.fragment.main.card.bindpincode;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinCodeModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final PinCodeModule module;

  private final Provider<PinCodeViewModel> viewModelProvider;

  public PinCodeModule_ViewModelFactoryFactory(PinCodeModule module,
      Provider<PinCodeViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The module method is invoked again on every get, and no factory is cached in this class.
    return viewModelFactory(module, viewModelProvider);
  }

  public static PinCodeModule_ViewModelFactoryFactory create(PinCodeModule module,
      Provider<PinCodeViewModel> viewModelProvider) {
    return new PinCodeModule_ViewModelFactoryFactory(module, viewModelProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(PinCodeModule instance,
      Provider<PinCodeViewModel> viewModelProvider) {
    // If the module returns null, checkNotNullFromProvides throws immediately. Without this check
    // the failure would surface later, when a fragment first asks for its view model.
    return Preconditions.checkNotNullFromProvides(instance.viewModelFactory(viewModelProvider));
  }
}
