/*
 * Builds an ApiComponentImpl from one required ApiModule. Inside the component, initialize wires
 * providers: OkHttpClient and Retrofit are wrapped in DoubleCheck, so each component creates them
 * once, while ApplicationInfo, DeviceInfo, SessionIdProvider and the two builders are asked for or
 * constructed again on each request. responseConverter and apiRetrofitBuilder create new objects
 * per call, but these share the cached Retrofit or OkHttpClient.
 */
package ru.talbevia.api;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.talbevia.api.helper.ApiHttpClientBuilder;
import ru.talbevia.api.helper.ApiHttpClientBuilder_Factory;
import ru.talbevia.api.helper.ApiRetrofitBuilder;
import ru.talbevia.api.helper.ApiRetrofitBuilder_Factory;
import ru.talbevia.api.helper.ResponseConverter;
import ru.talbevia.api.helper.SessionIdProvider;
import ru.talbevia.utils.android.ApplicationInfo;
import ru.talbevia.utils.android.DeviceInfo;

public final class DaggerApiComponentImpl {
  private DaggerApiComponentImpl() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApiModule apiModule;

    private Builder() {}

    public Builder apiModule(ApiModule apiModule) {
      // A null module is rejected here, at the moment it is set.
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public ApiComponentImpl build() {
      // build() fails if apiModule was never set.
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      return new ApiComponentImplImpl(apiModule);
    }
  }

  private static final class ApiComponentImplImpl implements ApiComponentImpl {
    private final ApiComponentImplImpl apiComponentImplImpl = this;

    private Provider<OkHttpClient> httpClient$api_releaseProvider;

    private Provider<ApplicationInfo> applicationInfo$api_releaseProvider;

    private Provider<DeviceInfo> deviceInfo$api_releaseProvider;

    private Provider<SessionIdProvider> sessionIdProvider$api_releaseProvider;

    private Provider<ApiHttpClientBuilder> apiHttpClientBuilderProvider;

    private Provider<Retrofit> apiRetrofit$api_releaseProvider;

    private Provider<ApiRetrofitBuilder> apiRetrofitBuilderProvider;

    /**
     * The module is asked directly for application info, device info and the session provider on
     * each call, while the HTTP client comes from the cached provider.
     */
    private ApiHttpClientBuilder apiHttpClientBuilder() {
      return ApiHttpClientBuilder_Factory.newInstance(
          ApiModule_ApplicationInfo$api_releaseFactory.applicationInfo$api_release(apiModule),
          ApiModule_DeviceInfo$api_releaseFactory.deviceInfo$api_release(apiModule),
          httpClient$api_releaseProvider.get(),
          ApiModule_SessionIdProvider$api_releaseFactory.sessionIdProvider$api_release(apiModule));
    }

    private void initialize(final ApiModule apiModule) {
      // DoubleCheck calls the module's httpClient only on the first get() and returns that same
      // instance afterwards, even across threads.
      this.httpClient$api_releaseProvider =
          DoubleCheck.provider(ApiModule_HttpClient$api_releaseFactory.create(apiModule));
      this.applicationInfo$api_releaseProvider =
          ApiModule_ApplicationInfo$api_releaseFactory.create(apiModule);
      this.deviceInfo$api_releaseProvider =
          ApiModule_DeviceInfo$api_releaseFactory.create(apiModule);
      this.sessionIdProvider$api_releaseProvider =
          ApiModule_SessionIdProvider$api_releaseFactory.create(apiModule);
      // The providers passed here must already be assigned above; moving these lines earlier would
      // capture null providers.
      this.apiHttpClientBuilderProvider =
          ApiHttpClientBuilder_Factory.create(
              applicationInfo$api_releaseProvider,
              deviceInfo$api_releaseProvider,
              httpClient$api_releaseProvider,
              sessionIdProvider$api_releaseProvider);
      this.apiRetrofitBuilderProvider = ApiRetrofitBuilder_Factory.create(apiHttpClientBuilderProvider);
      // Retrofit is also created once; the builder chain under it runs only on that first get().
      this.apiRetrofit$api_releaseProvider =
          DoubleCheck.provider(
              ApiModule_ApiRetrofit$api_releaseFactory.create(
                  apiModule, apiRetrofitBuilderProvider));
    }

    private final ApiModule apiModule;

    private ApiComponentImplImpl(ApiModule apiModule) {
      // The field must be set because apiHttpClientBuilder and responseConverter read it after
      // initialize.
      this.apiModule = apiModule;
      initialize(apiModule);
    }

    @Override
    public OkHttpClient httpClient() {
      return httpClient$api_releaseProvider.get();
    }

    @Override
    public Retrofit apiRetrofit() {
      return apiRetrofit$api_releaseProvider.get();
    }

    @Override
    public ResponseConverter responseConverter() {
      // Each call builds a new converter around the shared Retrofit and a handler fetched from the
      // module at that time.
      return new ResponseConverter(
          apiRetrofit$api_releaseProvider.get(),
          ApiModule_UnauthorizedErrorHandler$api_releaseFactory.unauthorizedErrorHandler$api_release(
              apiModule));
    }

    @Override
    public ApiRetrofitBuilder apiRetrofitBuilder() {
      // Bypasses apiRetrofitBuilderProvider and builds a fresh builder chain on every call.
      return ApiRetrofitBuilder_Factory.newInstance(apiHttpClientBuilder());
    }
  }
}
