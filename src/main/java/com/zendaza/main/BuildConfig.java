package com.zendaza.main;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zendaza.main";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2.10.70";
  public static final int VERSION_CODE = 112;
}
