package com.Zaltalin.TgApp;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.proyecto.onesport";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "customOneSport";
  public static final int VERSION_CODE = 279;
  public static final String VERSION_NAME = "3.67.21";
}
