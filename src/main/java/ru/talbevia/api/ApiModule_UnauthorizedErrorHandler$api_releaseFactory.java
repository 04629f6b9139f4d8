/*
 * Dagger factory that returns the module's UnauthorizedErrorHandler, throwing if the module
 * returns null. No caching happens here, so each call gets whatever the module returns that time.
 */
package ru.talbevia.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talbevia.api.domain.UnauthorizedErrorHandler;

public final class ApiModule_UnauthorizedErrorHandler$api_releaseFactory
    implements Factory<UnauthorizedErrorHandler> {
  private final ApiModule module;

  public ApiModule_UnauthorizedErrorHandler$api_releaseFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public UnauthorizedErrorHandler get() {
    return unauthorizedErrorHandler$api_release(module);
  }

  public static ApiModule_UnauthorizedErrorHandler$api_releaseFactory create(ApiModule module) {
    return new ApiModule_UnauthorizedErrorHandler$api_releaseFactory(module);
  }

  public static UnauthorizedErrorHandler unauthorizedErrorHandler$api_release(ApiModule instance) {
    // Used directly by the component's responseConverter, once per converter built.
    return Preconditions.checkNotNullFromProvides(instance.unauthorizedErrorHandler$api_release());
  }
}
