package com.lx.longxin2.imcore;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  @Deprecated
  public static final String APPLICATION_ID = "com.lx.longxin2.imcore";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 27;

  public static final String VERSION_NAME = "2.1.7";

  public static final String LIBRARY_PACKAGE_NAME = "com.lx.longxin2.imcore";

  public static final String MEIZU_APP_ID="YOUR_MEIZU_APP_ID";

  public static final String MEIZU_APP_KEY="YOUR_MEIZU_APP_KEY";

  public static final String XIAOMI_APP_ID = "YOUR_XIAOMI_APP_ID";

  public static final String XIAOMI_APP_KEY = "YOUR_XIAOMI_APP_KEY";
}
