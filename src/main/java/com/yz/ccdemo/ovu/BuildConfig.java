package com.yz.ccdemo.ovu;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.yz.ccdemo.ovu";
  public static final String FLAVOR = "EMS";
  public static final String BUILD_TYPE = "release";
  // Fields from default config.
  public static final int VERSION_CODE = 2101051847;
  public static final String VERSION_NAME = "3.2.7";
}
