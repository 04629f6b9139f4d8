/*
 * Dagger factory that builds a CatalogApiWorker by passing a Retrofit instance and a
 * ResponseConverter, both taken from providers, to the module method of the same name. Each get
 * resolves both providers afresh and calls the module again. Whether instances repeat depends only
 * on how those bindings are scoped.
 */
package ru.talbevia.catalog.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talbevia.api.helper.ResponseConverter;
import ru.talbevia.catalog.api.CatalogApiWorker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CatalogModule_ApiWorker$catalog_releaseFactory implements Factory<CatalogApiWorker> {
  private final CatalogModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ResponseConverter> responseConverterProvider;

  public CatalogModule_ApiWorker$catalog_releaseFactory(CatalogModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ResponseConverter> responseConverterProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.responseConverterProvider = responseConverterProvider;
  }

  @Override
  public CatalogApiWorker get() {
    // Retrofit is requested before ResponseConverter; both are resolved on every call.
    return apiWorker$catalog_release(module, retrofitProvider.get(), responseConverterProvider.get());
  }

  public static CatalogModule_ApiWorker$catalog_releaseFactory create(CatalogModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ResponseConverter> responseConverterProvider) {
    return new CatalogModule_ApiWorker$catalog_releaseFactory(module, retrofitProvider, responseConverterProvider);
  }

  public static CatalogApiWorker apiWorker$catalog_release(CatalogModule instance,
      Retrofit retrofit, ResponseConverter responseConverter) {
    // A null result from the module fails here with NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.apiWorker$catalog_release(retrofit, responseConverter));
  }
}
