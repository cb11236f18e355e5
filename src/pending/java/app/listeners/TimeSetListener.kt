/*
 * Handles a picked time from a TimePickerDialog for four callers, chosen by the integer type and
 * with owner and payload cast to what each branch expects. Types 0 and 1 write the time as
 * zero-padded hours:minutes into a TextView and track an analytics event tagged with that view's
 * id. Type 2 appends an hour to a fragment's adapter unless an existing hour lies too close to it.
 * Any other type, including the 3 set by the secondary constructor, is forwarded to
 * LocationSettingsTimePeriodWidget.onPeriodTimeSet. If type does not match the objects passed in,
 * the casts throw ClassCastException.
 */
package app.listeners

import android.app.TimePickerDialog
import android.view.View
import android.widget.TextView
import android.widget.TimePicker
import app.analytics.AutoLocalizationAnalytics
import app.analytics.BlockCallsAnalytics
import app.core.ActionAnalyticsEvent
import app.core.AnalyticsTracker
import app.core.ToastUtils
import app.events.TimeSetEvent2
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.AutoLocalizationActivity
import pl.fenlalia.gjd.activity.BlockCallsActivity
import pl.fenlalia.tracker.beans.Hour
import pl.fenlalia.gjd.healthCard.cyclicMeasurement.view.SelectionMeasurementHoursCyclicMeasureFragment
import pl.fenlalia.gjd.localizationSettings.widget.LocationSettingsTimePeriodWidget

/**
 * OnTimeSetListener shared by several screens; [type] selects which screen handles the picked time.
 */
class TimeSetListener(
    val type: Int,
    val owner: Any?,
    val payload: Any?
) : TimePickerDialog.OnTimeSetListener {
    /**
     * Note the swap: the widget becomes owner and the view becomes payload, matching the casts in
     * the default branch.
     */
    constructor(view: View, widget: LocationSettingsTimePeriodWidget) : this(3, widget, view)

    override fun onTimeSet(picker: TimePicker?, hourOfDay: Int, minute: Int) {
        when (type) {
            0 -> {
                val activity = owner as AutoLocalizationActivity
                val view = payload as View
                // Each part is padded to two digits, so hour 9 and minute 5 give "09:05".
                val text = String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute)
                (view as TextView).setText(text)
                // Resolves the lazily created analytics holder before the event is sent
                activity.analyticsHelper.value as AutoLocalizationAnalytics
                // The tracked text is the view id, a space, then the time; for example, id 42 with
                // "09:05" gives "42 09:05".
                val sb = view.id.toString() + " "
                AnalyticsTracker.track(TimeSetEvent2(sb + text))
                return
            }
            1 -> {
                val activity = owner as BlockCallsActivity
                val v = payload as View
                // Same formatting as type 0, but with the default locale passed explicitly to
                // String.format.
                val text =
                    String.format(Locale.getDefault(), "%02d", hourOfDay) + ":" + String.format(
                        Locale.getDefault(),
                        "%02d",
                        minute
                    )
                (v as TextView).setText(text)
                activity.blockCallsTracker.value as BlockCallsAnalytics
                val sb = v.id.toString() + " "
                AnalyticsTracker.track(ActionAnalyticsEvent("BlockCallsActivity", "onTimeSet", sb + text))
                return
            }
            2 -> {
                val fragment = owner as SelectionMeasurementHoursCyclicMeasureFragment
                // Both the picked time and each stored hour go through dateAt, so their
                // millisecond difference reflects only hour and minute.
                val selectedDate =
                    SelectionMeasurementHoursCyclicMeasureFragment.dateAt(
                        hourOfDay,
                        minute
                    )
                // An hour closer than the allowed gap to the picked one already exists
                val existing = fragment.adapter.hours.toList().firstOrNull { hour ->
                    abs(
                        TimeUnit.MILLISECONDS.toMinutes(
                            selectedDate.time -
                                    SelectionMeasurementHoursCyclicMeasureFragment
                                        .dateAt(
                                            hour.hour,
                                            hour.minute
                                        )
                                        .time
                        )
                    ) <= fragment.columnCount
                }
                // An hour is rejected when its distance is at most columnCount minutes. With
                // columnCount 30 and 08:00 stored, picking 08:20 (20 minutes) shows the toast,
                // while 08:31 (31 minutes) is added.
                if (existing != null) {
                    ToastUtils.showCenteredToast(
                        fragment.getString(
                            R.string.cycle_event_already_exist,
                            fragment.columnCount
                        ),
                        fragment.context
                    )
                } else {
                    // Passing the current size as the position puts the new hour just past the
                    // last entry.
                    fragment.adapter
                        .upsertHour(Hour(hourOfDay, minute), fragment.adapter
                            .hours.size)
                }
            }
            else -> LocationSettingsTimePeriodWidget.onPeriodTimeSet(
                payload as View,
                owner as LocationSettingsTimePeriodWidget,
                picker,
                hourOfDay,
                minute
            )
        }
    }
}
