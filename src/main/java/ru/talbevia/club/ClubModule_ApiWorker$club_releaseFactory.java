/*
 * Produces a ClubApiWorker by calling ClubModule.apiWorker$club_release with a Retrofit instance,
 * a response converter, the auth info repository and a PartnerConfig. The module instance is fixed
 * at construction, while the four dependencies come from providers that get() resolves on every
 * call, in parameter order, before delegating to the static method. The static method makes the
 * actual module call and rejects a null result, so callers that already hold the objects can
 * bypass the providers.
 */
package ru.talbevia.club;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talbevia.api.helper.ResponseConverter;
import ru.talbevia.auth.db.repository.AuthInfoRepository;
import ru.talbevia.club.api.ClubApiWorker;
import ru.talbevia.club.api.PartnerConfig;

public final class ClubModule_ApiWorker$club_releaseFactory implements Factory<ClubApiWorker> {
  /**
   * Module whose apiWorker$club_release method builds the worker; the same instance is reused for
   * every get().
   */
  private final ClubModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ResponseConverter> responseConverterProvider;

  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  private final Provider<PartnerConfig> partnerConfigProvider;

  public ClubModule_ApiWorker$club_releaseFactory(ClubModule module,
      Provider<Retrofit> retrofitProvider, Provider<ResponseConverter> responseConverterProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<PartnerConfig> partnerConfigProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.responseConverterProvider = responseConverterProvider;
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
    this.partnerConfigProvider = partnerConfigProvider;
  }

  @Override
  public ClubApiWorker get() {
    return apiWorker$club_release(module, retrofitProvider.get(), responseConverterProvider.get(), authInfoRepositoryProvider.get(), partnerConfigProvider.get());
  }

  public static ClubModule_ApiWorker$club_releaseFactory create(ClubModule module,
      Provider<Retrofit> retrofitProvider, Provider<ResponseConverter> responseConverterProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider,
      Provider<PartnerConfig> partnerConfigProvider) {
    return new ClubModule_ApiWorker$club_releaseFactory(module, retrofitProvider, responseConverterProvider, authInfoRepositoryProvider, partnerConfigProvider);
  }

  public static ClubApiWorker apiWorker$club_release(ClubModule instance, Retrofit retrofit,
      ResponseConverter responseConverter, AuthInfoRepository authInfoRepository,
      PartnerConfig partnerConfig) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.apiWorker$club_release(retrofit, responseConverter, authInfoRepository, partnerConfig));
  }
}
