package com.zennolor.twosteps;

import com.zennolor.twosteps.utils.ApiType;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zennolor.twosteps";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Twosteps";
  public static final int VERSION_CODE = 50070002;
  public static final String VERSION_NAME = "5.7.2";
  public static final String STATISTICS_APP = "YOUR_STATISTICS_APP_ID";
  public static final String STATISTICS_MARKET = "gp";
  public static final String BranchAppName = "YOUR_BRANCH_APP_NAME";
  public static final ApiType ApiType = com.zennolor.twosteps.utils.ApiType.TWO_STEPS;
}
