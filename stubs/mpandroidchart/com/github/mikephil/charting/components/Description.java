// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting): the description switch; callers turn it off and none is drawn.
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
