/*
 * Supplies AuthRetrofitBuilder instances to Dagger. get() pulls an AuthHttpClientBuilder from the
 * held provider and passes it to newInstance, which calls the constructor. The static create only
 * wraps a provider. newInstance lets a caller build directly from a builder it already has.
 */
package ru.talbevia.auth.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.auth.AuthHttpClientBuilder;

public final class AuthRetrofitBuilder_Factory implements Factory<AuthRetrofitBuilder> {
  private final Provider<AuthHttpClientBuilder> authHttpClientBuilderProvider;

  public AuthRetrofitBuilder_Factory(
      Provider<AuthHttpClientBuilder> authHttpClientBuilderProvider) {
    this.authHttpClientBuilderProvider = authHttpClientBuilderProvider;
  }

  @Override
  public AuthRetrofitBuilder get() {
    return newInstance(authHttpClientBuilderProvider.get());
  }

  public static AuthRetrofitBuilder_Factory create(
      Provider<AuthHttpClientBuilder> authHttpClientBuilderProvider) {
    return new AuthRetrofitBuilder_Factory(authHttpClientBuilderProvider);
  }

  public static AuthRetrofitBuilder newInstance(AuthHttpClientBuilder authHttpClientBuilder) {
    return new AuthRetrofitBuilder(authHttpClientBuilder);
  }
}
