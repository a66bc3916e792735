package com.weldatra.advodroid;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.weldatra.giii.android.googleplay";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "flavor_1st-up";
  public static final int VERSION_CODE = 40340;
  public static final String VERSION_NAME = "4.3.4";
}
