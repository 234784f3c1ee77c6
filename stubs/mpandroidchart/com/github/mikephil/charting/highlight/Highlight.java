// Stand-in for MPAndroidChart's Highlight (com.github.mikephil.charting): which value was touched.
package com.github.mikephil.charting.highlight;

public class Highlight {
    /** For a pie chart x is the slice index and y its value. */
    public Highlight(float x, float y) {
    }
}
