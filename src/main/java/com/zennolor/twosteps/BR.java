/*
 * Assigns fixed int identifiers 0 through 9 to a set of names, one distinct constant each. _all
 * takes 0 and the rest follow in alphabetical order.
 */
package com.zennolor.twosteps;

public class BR {
  public static final int _all = 0;

  public static final int backgroundDrawable = 1;

  public static final int complainPanelViewModel = 2;

  public static final int isVisible = 3;

  public static final int mapActions = 4;

  public static final int mapCenterAction = 5;

  public static final int stageViewModel = 6;

  public static final int title = 7;

  public static final int toolbarViewModel = 8;

  public static final int viewModel = 9;
}
