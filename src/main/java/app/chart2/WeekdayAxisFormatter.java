package app.chart2;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Both fields are changed or used on every call, so one instance must not be shared across
 * threads.
 */
public final class WeekdayAxisFormatter extends ValueFormatter
{

    public final SimpleDateFormat dayFormat = new SimpleDateFormat("EE");
    public final Calendar calendar = Calendar.getInstance();

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        Calendar initCalendar = Calendar.getInstance();
        // Makes the value 0 fall on the locale's first weekday, e.g. MONDAY (2) gives 2.
        int day = initCalendar.getFirstDayOfWeek() % 7;

        // A lenient Calendar moves DAY_OF_WEEK values above 7 into the next week, so only the day
        // name matters.
        this.calendar.set(Calendar.DAY_OF_WEEK, day + (int)value);
        return this.dayFormat.format(this.calendar.getTime());
    }
}
