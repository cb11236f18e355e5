/*
 * Labels axis values as integers zero-padded to two digits, dropping any fraction. For example,
 * 7.9 becomes 07 and 12 stays 12.
 */
package app.chart2;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Locale;

public final class TwoDigitAxisFormatter extends ValueFormatter
{

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        return String.format(Locale.getDefault(), "%02d", (int)value);
    }
}
