package unnamed;

import java.lang.reflect.Field;

/**
 * Android SDK (API) version information.
 */
public abstract class AndroidSdkVersion {

  /**
   * The Android SDK version, or null when it cannot be read or is not positive.
   */
  public static final Integer sdkVersion = fetchSdkVersion();

  /**
   * Reading Build$VERSION by reflection means any failure, including the class being absent, gives
   * null instead of an error.
   */
  private static Integer fetchSdkVersion() {
    Integer version = null;
    try {
      Class<?> versionClass = Class.forName("android.os.Build$VERSION");
      Field sdkIntField = versionClass.getField("SDK_INT");
      Object value = sdkIntField.get(null);
      if (value instanceof Integer) {
        version = (Integer) value;
      }
    } catch (Throwable ignored) {
    }
    if (version == null || version <= 0) {
      return null;
    }
    return version;
  }
}
