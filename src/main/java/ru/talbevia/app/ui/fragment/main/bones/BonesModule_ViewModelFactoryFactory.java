/*
 * Supplies a ViewModelProvider.Factory for Dagger by calling BonesModule.viewModelFactory. It
 * passes the module the Provider of BonesViewModel itself, not a built instance, so no
 * BonesViewModel is created here.
 */
package ru.talbevia.app.ui.fragment.main.bones;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BonesModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final BonesModule module;

  private final Provider<BonesViewModel> providerProvider;

  public BonesModule_ViewModelFactoryFactory(BonesModule module,
      Provider<BonesViewModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each call runs the module method again, so a fresh factory is returned unless the module
    // reuses one.
    return viewModelFactory(module, providerProvider);
  }

  public static BonesModule_ViewModelFactoryFactory create(BonesModule module,
      Provider<BonesViewModel> providerProvider) {
    return new BonesModule_ViewModelFactoryFactory(module, providerProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(BonesModule instance,
      Provider<BonesViewModel> provider) {
    // checkNotNullFromProvides throws if the module method returns null, so a null factory fails
    // at injection rather than later when a view model is requested.
    return Preconditions.checkNotNullFromProvides(instance.viewModelFactory(provider));
  }
}
