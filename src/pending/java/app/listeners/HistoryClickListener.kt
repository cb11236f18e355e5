package app.listeners

import android.graphics.Color
import android.view.View
import app.core.AnalyticsTracker
import app.dialogs.ThemeUtils
import app.events.HistoryEndDatePressEvent
import app.events.HistoryNextDayEvent
import app.events.HistoryPlayPressEvent
import app.events.HistoryPreviousDayEvent
import app.events.HistoryRangeExtendEvent
import app.events.HistoryRangeRefreshEvent
import app.events.HistoryRecordStartEvent
import app.events.HistoryRecordStopEvent
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.HistoryActivity
import pl.fenlalia.tracker.beans.LocationPoint2
import java.util.concurrent.TimeUnit

/**
 * Click listener of the history screen: controls panel visibility, route recording,
 * playback, date range selection and stepping through the history entries.
 */
class HistoryClickListener(
        val activity: HistoryActivity,
        val action: Int
) : View.OnClickListener {

    /**
     * The action is fixed at construction and picks one behaviour per listener. 13 selects map
     * mode, and any value not listed falls to the table-mode branch.
     */
    override fun onClick(view: View) {
        when (action) {
            // toggle the controls panel
            0 -> activity.setControlsVisible(if (activity.binding.controlsLayout.controlsContainer.visibility == View.GONE) true else false)

            // start or stop recording the route
            1 -> {
                activity.apply {
                    if (!recording) {
                        // reading the lazy property initializes the analytics helper
                        analytics
                        AnalyticsTracker.trackEvent(HistoryRecordStartEvent)
                        recording = true
                        // Runs after the flag is set, so drawRoute already sees recording as true.
                        drawRoute(null)
                        binding.recordButton.setImageResource(R.drawable.ic_pause_red)
                    } else {
                        analytics
                        AnalyticsTracker.trackEvent(HistoryRecordStopEvent)
                        recording = false
                        // The polyline may be null, for example when nothing has been drawn yet,
                        // so stop is skipped then.
                        routePolyline?.stop()
                        binding.recordButton.setImageResource(R.drawable.ic_record_red)
                    }
                }
            }

            // start or stop the playback
            2 -> {
                activity.analytics
                AnalyticsTracker.trackEvent(HistoryPlayPressEvent)
                activity.apply {
                    if (playing) stopPlayback()
                    else {
                        // A seek bar at its maximum restarts playback from the first entry.
                        // locations[0] throws if the history is empty.
                        if (binding.historySeekBar.progress == binding.historySeekBar.max) {
                            binding.historySeekBar.progress = 0
                            showRoute(0, null)
                            updateRoute(0)
                            selectEntry(history.locations[0] as LocationPoint2)
                        }
                        val progress = binding.historySeekBar.progress
                        val list: List<LocationPoint2>? =
                            if (history.locations.isNotEmpty()) history.locations.filter { it.position >= progress } else null
                        // The runnable starts immediately and repeats every 2000 ms on the
                        // activity's executor. The returned handle is stored in history2.
                        history2 = executor.scheduleAtFixedRate(HistoryItemAnimationRunnable(this, list!!.iterator(), 0), 0, 2000, TimeUnit.MILLISECONDS)
                        binding.playButton.setImageResource(R.drawable.ic_pause_black)
                        playing = true
                    }
                }
            }

            3 -> {
                // Flips the phone/bus selection and redraws while keeping the current map or table
                // mode.
                activity.history.phoneBusSelected = !activity.history.phoneBusSelected
                activity.refreshUi(activity.history.mapModeSelected)
            }

            // Same toggle as action 0.
            4 -> activity.setControlsVisible(if (activity.binding.controlsLayout.controlsContainer.visibility == View.GONE) true else false)

            5 -> {
                activity.analytics
                AnalyticsTracker.trackEvent(HistoryRangeRefreshEvent)
                // Publishes the unchanged range again.
                activity.publishDateRange(activity.dateRangeStart, activity.dateRangeEnd)
            }

            6 -> {
                activity.analytics
                AnalyticsTracker.trackEvent(HistoryEndDatePressEvent)
                // The end-date picker passes 3 to DateSelectionCallback, and the start-date picker
                // (action 10) passes 2.
                activity.showDatePicker(
                    activity.getString(R.string.history_end_date), System.currentTimeMillis(), null,
                    DateSelectionCallback(activity, 3)
                )
            }

            // move the range start one day back
            7 -> {
                activity.analytics
                AnalyticsTracker.trackEvent(HistoryRangeExtendEvent)
                // 86400000 ms is 24 h. Only the start moves back, so the range grows by one day
                // each press.
                activity.publishDateRange(activity.dateRangeStart - 86400000L, activity.dateRangeEnd)
            }

            8 -> {
                activity.analytics
                AnalyticsTracker.trackEvent(HistoryNextDayEvent)
                // The button is disabled before publishing, and nothing in this listener enables
                // it again. dateRange!! throws when no range is set.
                activity.binding.controlsLayout.nextDayButton.isEnabled = false
                // Both ends shift by 24 h, so the window length stays the same. For example, a
                // range covering day D becomes one covering day D+1.
                activity.publishDateRange(activity.dateRange!!.start + 86400000L, activity.dateRange!!.end + 86400000L)
            }

            9 -> {
                activity.analytics
                AnalyticsTracker.trackEvent(HistoryPreviousDayEvent)
                activity.binding.controlsLayout.previousDayButton.isEnabled = false
                activity.publishDateRange(activity.dateRange!!.start - 86400000L, activity.dateRange!!.end - 86400000L)
            }

            10 -> activity.showDatePicker(
                activity.getString(R.string.history_start_date), System.currentTimeMillis(), null,
                DateSelectionCallback(activity, 2)
            )

            // previous entry, wrapping to the last one
            11 -> {
                // indexOf gives -1 for an entry not in the list, so the index becomes -2 and
                // selection wraps to the last entry. An empty list yields index -1 and throws.
                val index = activity.history.locations.indexOf(activity.selectedEntry!!) - 1
                activity.selectEntry(activity.history.locations[if (index >= 0) index else activity.history.locations.size - 1] as LocationPoint2)
            }

            // next entry, wrapping to the first one
            12 -> {
                // An entry not in the list gives -1 + 1 = 0, which selects the first entry.
                val index = activity.history.locations.indexOf(activity.selectedEntry!!) + 1
                activity.selectEntry(activity.history.locations[if (index < activity.history.locations.size) index else 0] as LocationPoint2)
            }

            13 -> {
                activity.binding.controlsLayout.mapModeButton.setBackgroundColor(ThemeUtils.getThemeColor(R.attr.foregroundColor, activity))
                activity.binding.controlsLayout.tableModeButton.setBackgroundColor(Color.WHITE)
                activity.refreshUi(true)
            }

            else -> {
                activity.binding.controlsLayout.tableModeButton.setBackgroundColor(ThemeUtils.getThemeColor(R.attr.foregroundColor, activity))
                activity.binding.controlsLayout.mapModeButton.setBackgroundColor(Color.WHITE)
                activity.refreshUi(false)
            }
        }
    }

}
