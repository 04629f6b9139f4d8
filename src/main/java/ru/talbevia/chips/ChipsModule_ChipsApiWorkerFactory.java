/*
 * Supplies a ChipsApiWorker to dependency injection. It passes a Retrofit instance and a
 * ResponseConverter, each taken from a provider, to ChipsModule.chipsApiWorker and rejects a null
 * result.
 */
package ru.talbevia.chips;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talbevia.api.helper.ResponseConverter;
import ru.talbevia.chips.api.ChipsApiWorker;

public final class ChipsModule_ChipsApiWorkerFactory implements Factory<ChipsApiWorker> {
  private final ChipsModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ResponseConverter> responseConverterProvider;

  public ChipsModule_ChipsApiWorkerFactory(ChipsModule module,
      Provider<Retrofit> retrofitProvider, Provider<ResponseConverter> responseConverterProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.responseConverterProvider = responseConverterProvider;
  }

  @Override
  public ChipsApiWorker get() {
    // Resolves both providers on each call, so every get builds a new worker unless a caching
    // wrapper sits around this factory.
    return chipsApiWorker(module, retrofitProvider.get(), responseConverterProvider.get());
  }

  public static ChipsModule_ChipsApiWorkerFactory create(ChipsModule module,
      Provider<Retrofit> retrofitProvider, Provider<ResponseConverter> responseConverterProvider) {
    return new ChipsModule_ChipsApiWorkerFactory(module, retrofitProvider, responseConverterProvider);
  }

  public static ChipsApiWorker chipsApiWorker(ChipsModule instance, Retrofit retrofit,
      ResponseConverter responseConverter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null worker.
    return Preconditions.checkNotNullFromProvides(instance.chipsApiWorker(retrofit, responseConverter));
  }
}
