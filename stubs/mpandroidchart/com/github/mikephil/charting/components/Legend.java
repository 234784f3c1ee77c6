// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting): the legend switch; callers turn it off and none is drawn.
package com.github.mikephil.charting.components;

public class Legend {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
