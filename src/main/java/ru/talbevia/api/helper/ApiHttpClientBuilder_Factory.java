/*
 * Builds ApiHttpClientBuilder objects for Dagger from four providers stored at construction. Each
 * get() takes one value from every provider and passes them to the ApiHttpClientBuilder
 * constructor in this order: application info, device info, base OkHttpClient, session-id
 * provider. create() only wraps the providers. newInstance() skips providers and takes values that
 * are already resolved.
 */
package ru.talbevia.api.helper;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.talbevia.utils.android.ApplicationInfo;
import ru.talbevia.utils.android.DeviceInfo;

public final class ApiHttpClientBuilder_Factory implements Factory<ApiHttpClientBuilder> {
  private final Provider<ApplicationInfo> applicationInfoProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<OkHttpClient> baseOkHttpClientProvider;

  private final Provider<SessionIdProvider> sessionIdProvider;

  public ApiHttpClientBuilder_Factory(
      Provider<ApplicationInfo> applicationInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<OkHttpClient> baseOkHttpClientProvider,
      Provider<SessionIdProvider> sessionIdProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.baseOkHttpClientProvider = baseOkHttpClientProvider;
    this.sessionIdProvider = sessionIdProvider;
  }

  @Override
  public ApiHttpClientBuilder get() {
    // Each call builds a new ApiHttpClientBuilder. Whether two builders share any of the four
    // arguments depends on what each provider returns, not on this factory. Arguments are resolved
    // left to right, so an exception from an earlier provider stops the later ones from being
    // queried.
    return new ApiHttpClientBuilder(
        applicationInfoProvider.get(),
        deviceInfoProvider.get(),
        baseOkHttpClientProvider.get(),
        sessionIdProvider.get());
  }

  public static ApiHttpClientBuilder_Factory create(
      Provider<ApplicationInfo> applicationInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<OkHttpClient> baseOkHttpClientProvider,
      Provider<SessionIdProvider> sessionIdProvider) {
    return new ApiHttpClientBuilder_Factory(
        applicationInfoProvider, deviceInfoProvider, baseOkHttpClientProvider, sessionIdProvider);
  }

  /** Proxies {@link ApiHttpClientBuilder#ApiHttpClientBuilder(ApplicationInfo, DeviceInfo, OkHttpClient, SessionIdProvider)}. */
  public static ApiHttpClientBuilder newInstance(
      ApplicationInfo applicationInfo,
      DeviceInfo deviceInfo,
      OkHttpClient baseOkHttpClient,
      SessionIdProvider sessionIdProvider) {
    // Same constructor call as get(), for callers that already hold all four dependencies.
    return new ApiHttpClientBuilder(
        applicationInfo, deviceInfo, baseOkHttpClient, sessionIdProvider);
  }
}
