package ru.talbevia.app;

public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "ru.talbevia.app";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPMETRICA_ID = "YOUR_APPMETRICA_API_KEY";
}
