/*
 * Dagger factory that returns the module's DeviceInfo, asking the module on each call and throwing
 * if it returns null.
 */
package ru.talbevia.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talbevia.utils.android.DeviceInfo;

public final class ApiModule_DeviceInfo$api_releaseFactory implements Factory<DeviceInfo> {
  private final ApiModule module;

  public ApiModule_DeviceInfo$api_releaseFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public DeviceInfo get() {
    return deviceInfo$api_release(module);
  }

  public static ApiModule_DeviceInfo$api_releaseFactory create(ApiModule module) {
    return new ApiModule_DeviceInfo$api_releaseFactory(module);
  }

  public static DeviceInfo deviceInfo$api_release(ApiModule instance) {
    // A null from the module fails here rather than later at the point of use.
    return Preconditions.checkNotNullFromProvides(instance.deviceInfo$api_release());
  }
}
