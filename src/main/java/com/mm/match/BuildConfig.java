package com.mm.match;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.inwcsikt.cawtn";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "oppo";
  public static final int VERSION_CODE = 501;
  public static final String VERSION_NAME = "5.0.0";
}
