// Stand-in for MPAndroidChart (not served by any registry here): turns an axis value into its label.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import java.util.Locale;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return plain(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    /** Whole numbers without a fraction, others with one decimal. */
    public static String plain(float value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(Locale.getDefault(), "%.1f", value);
    }
}
