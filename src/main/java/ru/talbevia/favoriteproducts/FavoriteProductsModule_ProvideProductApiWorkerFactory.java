/*
 * Builds the ProductApiWorker for Dagger by resolving a Retrofit instance, a ResponseConverter and
 * an AuthInfoRepository. It passes them, in that order, to
 * FavoriteProductsModule.provideProductApiWorker. All three providers are resolved on every get(),
 * with nothing cached, so a new or shared worker depends on the module method and on scoping. The
 * module's result is checked, and a null return throws a NullPointerException rather than being
 * injected.
 */
package ru.talbevia.favoriteproducts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talbevia.api.helper.ResponseConverter;
import ru.talbevia.auth.db.repository.AuthInfoRepository;
import ru.talbevia.favoriteproducts.api.ProductApiWorker;

public final class FavoriteProductsModule_ProvideProductApiWorkerFactory implements Factory<ProductApiWorker> {
  private final FavoriteProductsModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ResponseConverter> responseConverterProvider;

  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  /**
   * Only stores the module and the three providers, and none of them is resolved until get().
   */
  public FavoriteProductsModule_ProvideProductApiWorkerFactory(FavoriteProductsModule module,
      Provider<Retrofit> retrofitProvider, Provider<ResponseConverter> responseConverterProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.responseConverterProvider = responseConverterProvider;
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
  }

  @Override
  public ProductApiWorker get() {
    // Resolution order is Retrofit, then ResponseConverter, then AuthInfoRepository, following
    // left-to-right argument evaluation. A failure in an earlier provider stops the later ones
    // from being queried.
    return provideProductApiWorker(module, retrofitProvider.get(), responseConverterProvider.get(),
        authInfoRepositoryProvider.get());
  }

  public static FavoriteProductsModule_ProvideProductApiWorkerFactory create(
      FavoriteProductsModule module, Provider<Retrofit> retrofitProvider,
      Provider<ResponseConverter> responseConverterProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider) {
    return new FavoriteProductsModule_ProvideProductApiWorkerFactory(module, retrofitProvider,
        responseConverterProvider, authInfoRepositoryProvider);
  }

  /**
   * Lets callers holding already-resolved dependencies obtain the worker through the module with
   * the same null check.
   */
  public static ProductApiWorker provideProductApiWorker(FavoriteProductsModule instance,
      Retrofit retrofit, ResponseConverter responseConverter,
      AuthInfoRepository authInfoRepository) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideProductApiWorker(retrofit, responseConverter, authInfoRepository));
  }
}
