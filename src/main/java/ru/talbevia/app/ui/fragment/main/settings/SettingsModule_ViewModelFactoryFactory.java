/*
 * Supplies the settings screen's ViewModelProvider.Factory by calling
 * SettingsModule.viewModelFactory with a Provider of SettingsViewModel. Each get repeats that
 * module call. The Provider is passed through unresolved, so building the view model is left to
 * whatever the module returns.
 */
package ru.talbevia.app.ui.fragment.main.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final SettingsModule module;

  private final Provider<SettingsViewModel> viewModelProvider;

  public SettingsModule_ViewModelFactoryFactory(SettingsModule module,
      Provider<SettingsViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return viewModelFactory(module, viewModelProvider);
  }

  public static SettingsModule_ViewModelFactoryFactory create(SettingsModule module,
      Provider<SettingsViewModel> viewModelProvider) {
    return new SettingsModule_ViewModelFactoryFactory(module, viewModelProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(SettingsModule instance,
      Provider<SettingsViewModel> viewModelProvider) {
    // A null result from the module method raises an exception here, through
    // checkNotNullFromProvides, rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.viewModelFactory(viewModelProvider));
  }
}
