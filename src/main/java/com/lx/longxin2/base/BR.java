package com.lx.longxin2.base;

/**
 * Binding variable ids of the base module; the values are the app module's ids for the same names.
 */
public class BR {
  public static final int _all = 0;

  public static final int toolbarViewModel = 4;
}
