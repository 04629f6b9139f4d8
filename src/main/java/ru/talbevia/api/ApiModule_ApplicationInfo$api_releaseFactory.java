/*
 * Dagger factory that returns the module's ApplicationInfo, failing on a null result. get() asks
 * the module again on each call, so nothing is cached here.
 */
package ru.talbevia.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talbevia.utils.android.ApplicationInfo;

public final class ApiModule_ApplicationInfo$api_releaseFactory
    implements Factory<ApplicationInfo> {
  private final ApiModule module;

  public ApiModule_ApplicationInfo$api_releaseFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public ApplicationInfo get() {
    return applicationInfo$api_release(module);
  }

  public static ApiModule_ApplicationInfo$api_releaseFactory create(ApiModule module) {
    return new ApiModule_ApplicationInfo$api_releaseFactory(module);
  }

  public static ApplicationInfo applicationInfo$api_release(ApiModule instance) {
    // checkNotNullFromProvides throws if the module method returned null.
    return Preconditions.checkNotNullFromProvides(instance.applicationInfo$api_release());
  }
}
