/*
 * Produces a RecipesApiWorker by taking a Retrofit and a ResponseConverter from its two providers
 * on each get() and passing them to the module's method. It caches nothing, so each get() asks the
 * providers again and calls the module again. The root component wraps it in DoubleCheck to keep
 * one worker.
 */
package ru.talbevia.recipes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talbevia.api.helper.ResponseConverter;
import ru.talbevia.recipes.api.RecipesApiWorker;

public final class RecipesModule_ApiWorker$recipes_releaseFactory implements Factory<RecipesApiWorker> {
  private final RecipesModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ResponseConverter> responseConverterProvider;

  public RecipesModule_ApiWorker$recipes_releaseFactory(RecipesModule module, Provider<Retrofit> retrofitProvider,
      Provider<ResponseConverter> responseConverterProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.responseConverterProvider = responseConverterProvider;
  }

  @Override
  public RecipesApiWorker get() {
    // The providers are read only at get() time, not at create(), so their values are fetched
    // lazily.
    return apiWorker$recipes_release(module, retrofitProvider.get(), responseConverterProvider.get());
  }

  public static RecipesModule_ApiWorker$recipes_releaseFactory create(RecipesModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ResponseConverter> responseConverterProvider) {
    return new RecipesModule_ApiWorker$recipes_releaseFactory(module, retrofitProvider, responseConverterProvider);
  }

  // The Kotlin module method is internal, so its JVM name carries the module suffix.
  public static RecipesApiWorker apiWorker$recipes_release(RecipesModule instance, Retrofit retrofit,
      ResponseConverter responseConverter) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null worker never reaches the cache or the loaders.
    return Preconditions.checkNotNullFromProvides(instance.apiWorker$recipes_release(retrofit, responseConverter));
  }
}
