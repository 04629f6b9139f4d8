/*
 * Factory for the DeviceInfo binding: each get() calls AuthModule's deviceInfo$auth_release and
 * rejects a null result.
 */
package ru.talbevia.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talbevia.utils.android.DeviceInfo;

public final class AuthModule_DeviceInfo$auth_releaseFactory implements Factory<DeviceInfo> {
  private final AuthModule module;

  public AuthModule_DeviceInfo$auth_releaseFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public DeviceInfo get() {
    return deviceInfo$auth_release(module);
  }

  /**
   * Stores only the module, since this binding takes no other inputs.
   */
  public static AuthModule_DeviceInfo$auth_releaseFactory create(AuthModule module) {
    return new AuthModule_DeviceInfo$auth_releaseFactory(module);
  }

  public static DeviceInfo deviceInfo$auth_release(AuthModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.deviceInfo$auth_release());
  }
}
