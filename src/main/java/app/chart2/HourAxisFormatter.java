/*
 * Labels axis values as hours. Whole numbers print without decimals, so 3.0 becomes 3h. Other
 * values keep one decimal, so 2.5 becomes 2.5h, using the default locale's separator.
 */
package app.chart2;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Locale;

public final class HourAxisFormatter extends ValueFormatter
{
    @Override
    public final String getAxisLabel(float value, AxisBase axis) {
        // Whole hours are shown without a fraction
        if (value % 1.0 == 0.0) {
            return String.format(Locale.getDefault(), "%dh", (int) value);
        }
        return String.format(Locale.getDefault(), "%.1fh", value);
    }
}
