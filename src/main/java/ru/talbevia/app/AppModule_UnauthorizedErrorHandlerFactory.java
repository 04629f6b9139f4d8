/*
 * Supplies UnauthorizedErrorHandler, the type that ResponseConverter_Factory consumes, through
 * AppModule's unauthorizedErrorHandler method, which takes an UnauthorizedErrorHandlerImpl. Each
 * get() resolves the implementation from its provider. It then passes that implementation, with
 * the stored module, to the static helper, which invokes the method and checks the result.
 */
package ru.talbevia.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talbevia.api.domain.UnauthorizedErrorHandler;
import ru.talbevia.app.domain.UnauthorizedErrorHandlerImpl;

public final class AppModule_UnauthorizedErrorHandlerFactory
    implements Factory<UnauthorizedErrorHandler> {
  private final AppModule module;

  private final Provider<UnauthorizedErrorHandlerImpl> unauthorizedErrorHandlerProvider;

  public AppModule_UnauthorizedErrorHandlerFactory(
      AppModule module,
      Provider<UnauthorizedErrorHandlerImpl> unauthorizedErrorHandlerProvider) {
    this.module = module;
    this.unauthorizedErrorHandlerProvider = unauthorizedErrorHandlerProvider;
  }

  @Override
  public UnauthorizedErrorHandler get() {
    // Nothing is cached here: every call runs the module method again. Whether callers share one
    // handler depends on what the provider and the module method return.
    return unauthorizedErrorHandler(module, unauthorizedErrorHandlerProvider.get());
  }

  public static AppModule_UnauthorizedErrorHandlerFactory create(
      AppModule module,
      Provider<UnauthorizedErrorHandlerImpl> unauthorizedErrorHandlerProvider) {
    return new AppModule_UnauthorizedErrorHandlerFactory(module, unauthorizedErrorHandlerProvider);
  }

  /** Proxies {@link AppModule#unauthorizedErrorHandler(UnauthorizedErrorHandlerImpl)}. */
  public static UnauthorizedErrorHandler unauthorizedErrorHandler(
      AppModule instance, UnauthorizedErrorHandlerImpl unauthorizedErrorHandler) {
    // A null from the module method turns into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(
        instance.unauthorizedErrorHandler(unauthorizedErrorHandler));
  }
}
