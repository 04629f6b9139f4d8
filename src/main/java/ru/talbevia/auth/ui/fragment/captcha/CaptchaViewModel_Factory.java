/*
 * Supplies CaptchaViewModel objects by pulling a ValidateCaptchaToken use case from its provider
 * and passing it to the view model constructor. Each get() yields a new view model.
 */
package ru.talbevia.auth.ui.fragment.captcha;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.auth.domain.useCase.ValidateCaptchaToken;

public final class CaptchaViewModel_Factory implements Factory<CaptchaViewModel> {
  private final Provider<ValidateCaptchaToken> validateCaptchaTokenProvider;

  public CaptchaViewModel_Factory(Provider<ValidateCaptchaToken> validateCaptchaTokenProvider) {
    this.validateCaptchaTokenProvider = validateCaptchaTokenProvider;
  }

  @Override
  public CaptchaViewModel get() {
    // One provider lookup per call, so two view models share a use case only if that provider is
    // scoped.
    return newInstance(validateCaptchaTokenProvider.get());
  }

  public static CaptchaViewModel_Factory create(
      Provider<ValidateCaptchaToken> validateCaptchaTokenProvider) {
    return new CaptchaViewModel_Factory(validateCaptchaTokenProvider);
  }

  /**
   * Static, so a caller that holds a use case can skip the provider.
   */
  public static CaptchaViewModel newInstance(ValidateCaptchaToken validateCaptchaToken) {
    return new CaptchaViewModel(validateCaptchaToken);
  }
}
