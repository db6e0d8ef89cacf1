package com.torronex.researchexperts;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.torronex.researchexperts";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 220010705;
  public static final String VERSION_NAME = "1.7.5";
  public static final String RZR_KEY = "YOUR_RAZORPAY_KEY";
  public static final String RZR_KEY_FOREIGN = "YOUR_RAZORPAY_KEY_FOREIGN";
  public static final String BASE_URL = System.getProperty("researchexperts.base_url", "https://www.sample-site.example/wp-json/rel/v1/");
  public static final Integer SPLASH_TIME = 500;
  public static final String APP_UPDATE_URL = "https://www.sample-site.example/app/app-release.apk";
}
