package com.welvono.sdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.welvono.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "unlimited";
  public static final String VERSION_NAME = "1.7.3-a39";
  public static final String VERSION_NUMBER = "1.7.3";
}
