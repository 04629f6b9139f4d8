/*
 * Supplies ApiRetrofitBuilder to Dagger. It keeps one provider of ApiHttpClientBuilder, and on
 * each get() it builds a new ApiRetrofitBuilder around whatever value that provider returns at
 * that moment.
 */
package ru.talbevia.api.helper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiRetrofitBuilder_Factory implements Factory<ApiRetrofitBuilder> {
  private final Provider<ApiHttpClientBuilder> apiHttpClientBuilderProvider;

  public ApiRetrofitBuilder_Factory(Provider<ApiHttpClientBuilder> apiHttpClientBuilderProvider) {
    this.apiHttpClientBuilderProvider = apiHttpClientBuilderProvider;
  }

  @Override
  public ApiRetrofitBuilder get() {
    return new ApiRetrofitBuilder(apiHttpClientBuilderProvider.get());
  }

  public static ApiRetrofitBuilder_Factory create(
      Provider<ApiHttpClientBuilder> apiHttpClientBuilderProvider) {
    return new ApiRetrofitBuilder_Factory(apiHttpClientBuilderProvider);
  }

  /** Proxies {@link ApiRetrofitBuilder#ApiRetrofitBuilder(ApiHttpClientBuilder)}. */
  public static ApiRetrofitBuilder newInstance(
      ApiHttpClientBuilder apiHttpClientBuilder) {
    // Direct construction for callers that already have an ApiHttpClientBuilder, with no provider
    // lookup.
    return new ApiRetrofitBuilder(apiHttpClientBuilder);
  }
}
