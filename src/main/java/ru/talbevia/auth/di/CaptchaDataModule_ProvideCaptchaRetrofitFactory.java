/*
 * Returns the Retrofit instance made by the module's provideCaptchaRetrofit, which takes no
 * inputs. Each get() calls the module again.
 */
package ru.talbevia.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class CaptchaDataModule_ProvideCaptchaRetrofitFactory implements Factory<Retrofit> {
  private final CaptchaDataModule module;

  public CaptchaDataModule_ProvideCaptchaRetrofitFactory(CaptchaDataModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideCaptchaRetrofit(module);
  }

  public static CaptchaDataModule_ProvideCaptchaRetrofitFactory create(CaptchaDataModule module) {
    return new CaptchaDataModule_ProvideCaptchaRetrofitFactory(module);
  }

  public static Retrofit provideCaptchaRetrofit(CaptchaDataModule instance) {
    // If the module returns null, checkNotNullFromProvides throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideCaptchaRetrofit());
  }
}
