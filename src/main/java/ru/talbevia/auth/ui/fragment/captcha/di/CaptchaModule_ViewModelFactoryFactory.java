/*
 * Turns the CaptchaModule method viewModelFactory into a Dagger binding for
 * ViewModelProvider.Factory. The module and a CaptchaViewModel provider are stored, and each get()
 * calls the module again.
 */
package ru.talbevia.auth.ui.fragment.captcha.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talbevia.auth.ui.fragment.captcha.CaptchaViewModel;

public final class CaptchaModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final CaptchaModule module;

  private final Provider<CaptchaViewModel> providerProvider;

  public CaptchaModule_ViewModelFactoryFactory(CaptchaModule module,
      Provider<CaptchaViewModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Passes the Provider itself rather than a view model, so the module can create view models
    // later.
    return viewModelFactory(module, providerProvider);
  }

  public static CaptchaModule_ViewModelFactoryFactory create(CaptchaModule module,
      Provider<CaptchaViewModel> providerProvider) {
    return new CaptchaModule_ViewModelFactoryFactory(module, providerProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(CaptchaModule instance,
      Provider<CaptchaViewModel> provider) {
    // A null from the module throws NullPointerException here, before any caller can receive it.
    return Preconditions.checkNotNullFromProvides(instance.viewModelFactory(provider));
  }
}
