/*
 * Dagger factory that makes a Retrofit by fetching an ApiRetrofitBuilder from its provider and
 * passing it to the module's apiRetrofit$api_release. The static method lets a component call the
 * module directly without a factory instance; a null result from the module is rejected by
 * checkNotNullFromProvides.
 */
package ru.talbevia.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.talbevia.api.helper.ApiRetrofitBuilder;

public final class ApiModule_ApiRetrofit$api_releaseFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<ApiRetrofitBuilder> apiRetrofitBuilderProvider;

  public ApiModule_ApiRetrofit$api_releaseFactory(
      ApiModule module, Provider<ApiRetrofitBuilder> apiRetrofitBuilderProvider) {
    this.module = module;
    this.apiRetrofitBuilderProvider = apiRetrofitBuilderProvider;
  }

  @Override
  public Retrofit get() {
    // A builder is taken from the provider on every call, so caching depends on how the caller
    // wraps this factory.
    return apiRetrofit$api_release(module, apiRetrofitBuilderProvider.get());
  }

  public static ApiModule_ApiRetrofit$api_releaseFactory create(
      ApiModule module, Provider<ApiRetrofitBuilder> apiRetrofitBuilderProvider) {
    return new ApiModule_ApiRetrofit$api_releaseFactory(module, apiRetrofitBuilderProvider);
  }

  public static Retrofit apiRetrofit$api_release(
      ApiModule instance, ApiRetrofitBuilder apiRetrofitBuilder) {
    return Preconditions.checkNotNullFromProvides(
        instance.apiRetrofit$api_release(apiRetrofitBuilder));
  }
}
