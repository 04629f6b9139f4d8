/*
 * Builds AuthHttpClientBuilder objects for the Dagger graph from providers of application info,
 * device info and a base OkHttpClient. Each get() resolves all three providers and hands the
 * values to newInstance in constructor order. create() just stores the providers.
 */
package ru.talbevia.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.talbevia.utils.android.ApplicationInfo;
import ru.talbevia.utils.android.DeviceInfo;

public final class AuthHttpClientBuilder_Factory implements Factory<AuthHttpClientBuilder> {
  private final Provider<ApplicationInfo> applicationInfoProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Base client passed to the builder; which OkHttpClient arrives here is decided by the graph's
   * bindings.
   */
  private final Provider<OkHttpClient> baseOkHttpClientProvider;

  public AuthHttpClientBuilder_Factory(Provider<ApplicationInfo> applicationInfoProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<OkHttpClient> baseOkHttpClientProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.baseOkHttpClientProvider = baseOkHttpClientProvider;
  }

  @Override
  public AuthHttpClientBuilder get() {
    return newInstance(applicationInfoProvider.get(), deviceInfoProvider.get(), baseOkHttpClientProvider.get());
  }

  public static AuthHttpClientBuilder_Factory create(
      Provider<ApplicationInfo> applicationInfoProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<OkHttpClient> baseOkHttpClientProvider) {
    return new AuthHttpClientBuilder_Factory(applicationInfoProvider, deviceInfoProvider, baseOkHttpClientProvider);
  }

  /**
   * Static, so code that already holds the three values can build the object without providers.
   */
  public static AuthHttpClientBuilder newInstance(ApplicationInfo applicationInfo,
      DeviceInfo deviceInfo, OkHttpClient baseOkHttpClient) {
    return new AuthHttpClientBuilder(applicationInfo, deviceInfo, baseOkHttpClient);
  }
}
