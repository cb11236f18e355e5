/*
 * Converts an hour-valued axis label to whole minutes, truncating toward zero. For example, 0.75
 * becomes 45min and 0.02 becomes 1min.
 */
package app.chart2;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Locale;

public final class MinuteAxisFormatter extends ValueFormatter
{

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        return String.format(Locale.getDefault(), "%dmin", (int)(value * 60.0F));
    }
}
