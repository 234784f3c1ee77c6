/*
 * Data-binding variable ids for this module, one distinct int per variable name, where 0 stands
 * for all variables of a binding.
 */
package com.lx.longxin2.module_main.api;

public class BR {

  public static final int _all = 0;

  public static final int viewHolder = 1;

  public static final int itemEventHandler = 2;

  public static final int model = 3;

  public static final int toolbarViewModel = 4;

  public static final int viewhonder = 5;

  public static final int item = 6;

  public static final int viewHonlder = 7;

  public static final int viewModel = 8;
}
