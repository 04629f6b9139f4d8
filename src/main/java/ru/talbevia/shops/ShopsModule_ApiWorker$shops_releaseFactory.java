/*
 * Supplies the shops ApiWorker by calling ShopsModule.apiWorker$shops_release with a Retrofit
 * instance, a ResponseConverter and a MetroTypeIdConfig. The constructor stores the module and the
 * three providers. get() resolves the providers and delegates to the static method, which forwards
 * to the module and rejects a null result. Singleton scope is recorded in the metadata, but this
 * class does no caching.
 */
package ru.talbevia.shops;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talbevia.api.helper.ResponseConverter;
import ru.talbevia.shops.api.ApiWorker;
import ru.talbevia.shops.api.MetroTypeIdConfig;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ShopsModule_ApiWorker$shops_releaseFactory implements Factory<ApiWorker> {
  private final ShopsModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ResponseConverter> responseConverterProvider;

  /**
   * Resolved on each get() call, like the other two providers. The module method decides what the
   * worker does with it.
   */
  private final Provider<MetroTypeIdConfig> metroTypeIdConfigProvider;

  public ShopsModule_ApiWorker$shops_releaseFactory(ShopsModule module,
      Provider<Retrofit> retrofitProvider, Provider<ResponseConverter> responseConverterProvider,
      Provider<MetroTypeIdConfig> metroTypeIdConfigProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.responseConverterProvider = responseConverterProvider;
    this.metroTypeIdConfigProvider = metroTypeIdConfigProvider;
  }

  @Override
  public ApiWorker get() {
    return apiWorker$shops_release(module, retrofitProvider.get(), responseConverterProvider.get(), metroTypeIdConfigProvider.get());
  }

  public static ShopsModule_ApiWorker$shops_releaseFactory create(ShopsModule module,
      Provider<Retrofit> retrofitProvider, Provider<ResponseConverter> responseConverterProvider,
      Provider<MetroTypeIdConfig> metroTypeIdConfigProvider) {
    return new ShopsModule_ApiWorker$shops_releaseFactory(module, retrofitProvider, responseConverterProvider, metroTypeIdConfigProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
   * never receive a null ApiWorker.
   */
  public static ApiWorker apiWorker$shops_release(ShopsModule instance, Retrofit retrofit,
      ResponseConverter responseConverter, MetroTypeIdConfig metroTypeIdConfig) {
    return Preconditions.checkNotNullFromProvides(instance.apiWorker$shops_release(retrofit, responseConverter, metroTypeIdConfig));
  }
}
