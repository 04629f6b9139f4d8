/*
 * Dagger factory exposing the ApplicationInfo that AuthModule provides; get() calls the module
 * method each time.
 */
package ru.talbevia.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talbevia.utils.android.ApplicationInfo;

public final class AuthModule_ApplicationInfo$auth_releaseFactory implements Factory<ApplicationInfo> {
  private final AuthModule module;

  public AuthModule_ApplicationInfo$auth_releaseFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public ApplicationInfo get() {
    return applicationInfo$auth_release(module);
  }

  public static AuthModule_ApplicationInfo$auth_releaseFactory create(AuthModule module) {
    return new AuthModule_ApplicationInfo$auth_releaseFactory(module);
  }

  public static ApplicationInfo applicationInfo$auth_release(AuthModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // consumers never receive a null ApplicationInfo.
    return Preconditions.checkNotNullFromProvides(instance.applicationInfo$auth_release());
  }
}
