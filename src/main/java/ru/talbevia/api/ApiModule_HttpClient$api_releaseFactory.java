/*
 * Dagger factory that returns the module's OkHttpClient, throwing on null; the component wraps it
 * so the module is asked only once.
 */
package ru.talbevia.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApiModule_HttpClient$api_releaseFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  public ApiModule_HttpClient$api_releaseFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return httpClient$api_release(module);
  }

  public static ApiModule_HttpClient$api_releaseFactory create(ApiModule module) {
    return new ApiModule_HttpClient$api_releaseFactory(module);
  }

  public static OkHttpClient httpClient$api_release(ApiModule instance) {
    // Each direct call asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.httpClient$api_release());
  }
}
