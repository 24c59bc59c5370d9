package com.fennora.basic;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final boolean isRelease = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.fennora.basic";
  public static final String BUILD_TYPE = "release";
  public static final String URL = "https://api.example/mobile-server/";
  public static final String URL_H5 = "http://h5-test.example/";
  public static final boolean ENCRYPT = false;
}
