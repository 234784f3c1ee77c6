// Stand-in for MPAndroidChart's IValueFormatter (com.github.mikephil.charting): turns a drawn value into text.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

public interface IValueFormatter {
    String getFormattedValue(float value, Entry entry);
}
