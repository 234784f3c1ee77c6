/*
 * Serializable holder of an int type and a String content.
 */
package com.lx.longxin2.main.explore.ui.model;

import java.io.Serializable;

public class ForwordItem implements Serializable {
    public int type;
    public String content;
}
