/*
 * Fills a bar chart with seven days of device usage, styles its axes, adds optional limit lines
 * and returns the summed usage time. Usage entries are sorted by date in place, and the first
 * seven become bars 0 to 6. Days with no entry get zero-height bars. The returned total adds the
 * time field of each Duration drawn.
 */
package app.chart2;

import app.dialogs.ThemeAttrs;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.DailyUsageInfo;
import pl.fenlalia.tracker.beans.Duration;
import pl.fenlalia.tracker.beans.UsageData;

public final class UsageChartBuilder
{

    public static long drawUsageChart(Context context, UsageData usageData, BarChart chart, float dailyLimit, float usedTime, boolean isParent) {
        // Sorting reorders the caller's own list, so it must be mutable; an unmodifiable list
        // would throw UnsupportedOperationException here.
        Collections.sort(usageData.getDeviceUsage(), java.util.Comparator.comparing(DailyUsageInfo::getDate));
        int surfaceColor = ThemeAttrs.getThemeColor(R.attr.surfaceColor, context);
        long totalUsageTime = 0L;
        ArrayList<BarEntry> entries = new ArrayList();

        // One bar per day of the week
        for(int i = 0; i < 7; ++i) {
            // A list shorter than seven is padded with zero bars. Entries past the seventh are
            // neither drawn nor added to the total.
            if (i < usageData.getDeviceUsage().size()) {
                DailyUsageInfo usageInfo = usageData.getDeviceUsage().get(i);
                Duration duration = new Duration(usageInfo.getUsageTime());
                BarEntry e = new BarEntry((float)i, duration.hours);
                entries.add(e);
                totalUsageTime += duration.time;
            } else {
                BarEntry e = new BarEntry((float)i, 0.0F);
                entries.add(e);
            }
        }

        // Clearing an earlier fixed maximum lets the axis range be recomputed from the new data,
        // which the rounding step below reads back.
        chart.getAxisLeft().resetAxisMaximum();
        BarDataSet set = new BarDataSet(entries, context.getString(R.string.pd_healt_card_used_hours_label));
        set.setDrawValues(false);
        set.setHighLightAlpha(255);
        set.setColor(surfaceColor);
        // Tapping to highlight a bar, shown in the exclamation colour, works only for parent
        // users.
        set.setHighlightEnabled(isParent);
        set.setHighLightColor(context.getResources().getColor(R.color.exclamationColor));
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        BarData data = new BarData(dataSets);
        data.setBarWidth(0.5F);
        chart.setData(data);
        chart.setFitBars(true);
        chart.setPinchZoom(false);
        chart.setDescription(null);
        chart.getLegend().setEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().enableGridDashedLine(10.0F, 10.0F, 10.0F);
        chart.getAxisLeft().setLabelCount(5, true);
        chart.getAxisLeft().setDrawAxisLine(false);
        // Old limit lines are removed first so that repeated calls on the same chart do not stack
        // duplicate lines.
        chart.getAxisLeft().removeAllLimitLines();
        LimitLine ll;
        // A daily limit of zero or less draws no blue line.
        if (dailyLimit > (float) 0) {
            ll = new LimitLine(dailyLimit, context.getString(R.string.device_usage_limit_line_msg));
            ll.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
            ll.enableDashedLine(10.0F, 10.0F, 10.0F);
            ll.setLineColor(Color.BLUE);
            ll.setTextColor(Color.BLUE);
            chart.getAxisLeft().addLimitLine(ll);
        }

        // The red line marks usedTime with the fixed label Limit, placed below the line so it does
        // not overlap the blue label.
        if (usedTime > (float) 0) {
            ll = new LimitLine(usedTime, "Limit");
            ll.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
            ll.enableDashedLine(10.0F, 10.0F, 10.0F);
            ll.setLineColor(Color.RED);
            ll.setTextColor(Color.RED);
            chart.getAxisLeft().addLimitLine(ll);
        }

        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setDrawAxisLine(false);
        chart.getAxisLeft().setValueFormatter(new HourAxisFormatter());
        chart.getXAxis().setValueFormatter(new WeekdayAxisFormatter());
        // Round the axis maximum up to an even number of hours, capped at one day
        int axisMax = (int) Math.ceil(chart.getAxisLeft().getAxisMaximum());
        // For example, a computed maximum of 4.3 rounds up to 5 and is bumped to 6. A maximum of
        // 24.5 becomes 25, then 26, and is then capped to 24.
        if (axisMax % 2 != 0) {
            ++axisMax;
        }

        chart.getAxisLeft().setAxisMaximum(Math.min(TimeUnit.DAYS.toHours(1L), axisMax));
        chart.getAxisLeft().setAxisMinimum(0.0F);
        // The chart is shown only after the data and axes are configured, then the bars grow
        // upward over one second.
        chart.setVisibility(View.VISIBLE);
        chart.animateY(1000);
        return totalUsageTime;
    }
}
