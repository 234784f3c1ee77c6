/*
 * Holds fixed int identifiers keyed by names such as viewModel, item and model. The nine values 0
 * through 8 are each used exactly once.
 */
package com.lx.longxin2.main;

public class BR {
    public static final int _all = 0x0;
    public static final int viewHolder = 1;
    public static final int itemEventHandler = 2;
    public static final int item = 6;
    public static final int viewHonlder = 7;
    public static final int viewModel = 8;
    public static final int viewhonder = 5;
    public static final int model = 0x3;
    public static final int toolbarViewModel = 4;
}
