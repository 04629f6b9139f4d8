/*
 * Produces the ValidateCaptchaToken use case by passing a CaptchaRepository from its provider to
 * the module's provideValidateUseCase. The repository type is the one the captcha repository
 * factory yields from a CaptchaApiWorker, so building this use case depends on that chain of
 * inputs. Each get() resolves the repository again and checks that the module's result is
 * non-null.
 */
package ru.talbevia.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talbevia.auth.domain.repository.CaptchaRepository;
import ru.talbevia.auth.domain.useCase.ValidateCaptchaToken;

public final class CaptchaDataModule_ProvideValidateUseCaseFactory implements Factory<ValidateCaptchaToken> {
  private final CaptchaDataModule module;

  private final Provider<CaptchaRepository> repositoryProvider;

  public CaptchaDataModule_ProvideValidateUseCaseFactory(CaptchaDataModule module,
      Provider<CaptchaRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ValidateCaptchaToken get() {
    // The repository is resolved fresh on each call, so this factory keeps no state of its own
    // beyond the module and the provider.
    return provideValidateUseCase(module, repositoryProvider.get());
  }

  public static CaptchaDataModule_ProvideValidateUseCaseFactory create(CaptchaDataModule module,
      Provider<CaptchaRepository> repositoryProvider) {
    return new CaptchaDataModule_ProvideValidateUseCaseFactory(module, repositoryProvider);
  }

  public static ValidateCaptchaToken provideValidateUseCase(CaptchaDataModule instance,
      CaptchaRepository repository) {
    // A null use case from the module throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideValidateUseCase(repository));
  }
}
