package com.calrevex.one.player;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.player.gamestation";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "xiaoai";

  public static final int VERSION_CODE = 411;

  public static final String VERSION_NAME = "4.1.1";
}
