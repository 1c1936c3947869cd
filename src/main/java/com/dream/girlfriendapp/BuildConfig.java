/**
 * Build constants, as the Android build generates them for the app module. This Maven build is
 * the development build, so its build type is "debug".
 */
package com.dream.girlfriendapp;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.dream.girlfriendapp";
  public static final String BUILD_TYPE = "debug";
}
