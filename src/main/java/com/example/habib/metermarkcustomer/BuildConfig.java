package com.example.habib.metermarkcustomer;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.velvilix.pathari";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pathari";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "0.0.1";
  public static final String ORGANIZATION_ID = "464";
  public static final Boolean ENABLE_ADMIN_MODULE = true;
}
