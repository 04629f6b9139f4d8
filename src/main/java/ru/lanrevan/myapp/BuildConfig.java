package ru.lanrevan.myapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ru.lanrevan.myapp";
  public static final String BUILD_TYPE = "release";
  public static final int SQLITE_STUDIO_SERVICE_PORT = 14671;
  public static final int VERSION_CODE = 10096;
  public static final String API_BASE_URL = "https://api.example/CustomerOfficeService/";
  public static final String METRO_ID = "YOUR_METRO_ID";
  public static final String PATNER_ID = "YOUR_PARTNER_ID";
  public static final String PUSH_API_BASE_URL = "https://api.example/CustomerOfficeService/";
  public static final String UNAUTHORIZED_SESSION_ID = "YOUR_UNAUTHORIZED_SESSION_ID";
  public static final String VERSION_NAME = "1.0.96-release";
}
