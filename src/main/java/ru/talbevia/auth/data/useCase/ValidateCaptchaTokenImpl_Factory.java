/*
 * Creates ValidateCaptchaTokenImpl for Dagger around a CaptchaRepository provider. get() resolves
 * the repository at call time and delegates to newInstance, so each call returns a new use-case
 * object. create only wraps the provider, and newInstance can be called directly with a repository
 * already in hand.
 */
package ru.talbevia.auth.data.useCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.auth.domain.repository.CaptchaRepository;

public final class ValidateCaptchaTokenImpl_Factory implements Factory<ValidateCaptchaTokenImpl> {
  private final Provider<CaptchaRepository> repositoryProvider;

  public ValidateCaptchaTokenImpl_Factory(Provider<CaptchaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ValidateCaptchaTokenImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ValidateCaptchaTokenImpl_Factory create(
      Provider<CaptchaRepository> repositoryProvider) {
    return new ValidateCaptchaTokenImpl_Factory(repositoryProvider);
  }

  public static ValidateCaptchaTokenImpl newInstance(CaptchaRepository repository) {
    return new ValidateCaptchaTokenImpl(repository);
  }
}
