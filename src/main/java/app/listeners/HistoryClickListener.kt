/*
 * Turns each click on the history screen into one reaction, chosen by the action number fixed at
 * construction. Numbers 0 to 13 have their own branches, and every other number falls to the last
 * one. Each branch works directly on HistoryActivity state: panel visibility, the route flag and
 * polyline, playback with its scheduled future, alert filtering, the date range or the selected
 * entry. Date changes go through publishDateRange. The two date pickers hand their choice back
 * through HistoryMapCallbacks, with mode 3 for the end date and 2 for the start date.
 */
package app.listeners

import android.graphics.Color
import android.view.View
import app.core.AnalyticsTracker
import app.dialogs.ThemeAttrs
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

    override fun onClick(view: View) {
        when (action) {
            // toggle the controls panel
            0 -> activity.setControlsVisible(if (activity.binding.topMenuBinding.secondLayout.visibility == View.GONE) true else false)

            // start or stop recording the route
            1 -> {
                activity.apply {
                    if (!showRoute) {
                        // reading the lazy property initializes the analytics helper
                        analytics
                        AnalyticsTracker.trackEvent(HistoryRecordStartEvent)
                        showRoute = true
                        // Turning recording on draws the route with a null argument. Turning it
                        // off removes the existing polyline through a safe call, since none may
                        // have been drawn.
                        drawRoute(null)
                        binding.imageButton2.setImageResource(R.drawable.ic_pause_red)
                    } else {
                        analytics
                        AnalyticsTracker.trackEvent(HistoryRecordStopEvent)
                        showRoute = false
                        routePolyline?.remove()
                        binding.imageButton2.setImageResource(R.drawable.ic_record_red)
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
                        // When the seek bar sits at its maximum, playback starts over. Progress
                        // goes back to 0, the map zooms to the entries from index 0, the route is
                        // redrawn from 0, and the first visible location is selected.
                        if (binding.seekBar.progress == binding.seekBar.max) {
                            binding.seekBar.progress = 0
                            zoomToEntries(0, null)
                            updateRoute(0)
                            selectEntry(history.visibleLocations[0])
                        }
                        val progress = binding.seekBar.progress
                        // Only points whose type is at least the seek bar progress are played;
                        // with progress 3, points of type 0 to 2 are skipped. An empty history
                        // gives null here.
                        val list: List<LocationPoint2>? =
                            if (history.visibleLocations.isNotEmpty()) history.visibleLocations.filter { it.type >= progress } else null
                        // The runnable runs at once and then every 2000 ms on the activity's
                        // executor. Its future is kept in refreshFuture, and playing is set only
                        // after scheduling.
                        refreshFuture = executor.scheduleAtFixedRate(HistoryItemAnimationRunnable(this, list!!.iterator(), 0), 0, 2000, TimeUnit.MILLISECONDS)
                        binding.imageButton4.setImageResource(R.drawable.ic_pause_black)
                        playing = true
                    }
                }
            }

            3 -> {
                // Flips alert exclusion and refreshes with the current accurateOnly value, so only
                // the alert filter changes.
                activity.history.excludeAlerts = !activity.history.excludeAlerts
                activity.refreshUi(activity.history.accurateOnly)
            }

            4 -> activity.setControlsVisible(if (activity.binding.topMenuBinding.secondLayout.visibility == View.GONE) true else false)

            5 -> {
                activity.analytics
                AnalyticsTracker.trackEvent(HistoryRangeRefreshEvent)
                activity.publishDateRange(activity.dateRange.firstValue, activity.dateRange.secondValue)
            }

            6 -> {
                activity.analytics
                AnalyticsTracker.trackEvent(HistoryEndDatePressEvent)
                activity.showDatePicker(
                    activity.getString(R.string.history_end_date), System.currentTimeMillis(), null,
                    HistoryMapCallbacks(activity, 3)
                )
            }

            // move the range start one day back
            7 -> {
                activity.analytics
                AnalyticsTracker.trackEvent(HistoryRangeExtendEvent)
                // 86400000 ms is 24 hours. Only the start moves back, so a one-day range becomes
                // two days long.
                activity.publishDateRange(activity.dateRange.firstValue - 86400000L, activity.dateRange.secondValue)
            }

            8 -> {
                activity.analytics
                AnalyticsTracker.trackEvent(HistoryNextDayEvent)
                // Disables the first top-menu image button, then shifts both ends forward one day,
                // so the range length stays the same. Action 9 is the mirror step: it moves
                // backward and disables the second button.
                activity.binding.topMenuBinding.firstImageButton.isEnabled = false
                activity.publishDateRange(activity.dateRange!!.firstValue + 86400000L, activity.dateRange!!.secondValue + 86400000L)
            }

            9 -> {
                activity.analytics
                AnalyticsTracker.trackEvent(HistoryPreviousDayEvent)
                activity.binding.topMenuBinding.secondImageButton.isEnabled = false
                activity.publishDateRange(activity.dateRange!!.firstValue - 86400000L, activity.dateRange!!.secondValue - 86400000L)
            }

            10 -> activity.showDatePicker(
                activity.getString(R.string.history_start_date), System.currentTimeMillis(), null,
                HistoryMapCallbacks(activity, 2)
            )

            // previous entry, wrapping to the last one
            11 -> {
                // indexOf gives -1 for a missing entry, so index becomes -2 and the last entry is
                // chosen. With 5 entries and the first selected, index -1 also wraps to entry 4.
                val index = activity.history.visibleLocations.indexOf(activity.selectedEntry!!) - 1
                activity.selectEntry(activity.history.visibleLocations[if (index >= 0) index else activity.history.visibleLocations.size - 1])
            }

            // next entry, wrapping to the first one
            12 -> {
                // With 5 entries and index 4 selected, index 5 wraps to 0. A missing entry gives
                // -1 + 1 = 0, the first entry.
                val index = activity.history.visibleLocations.indexOf(activity.selectedEntry!!) + 1
                activity.selectEntry(activity.history.visibleLocations[if (index < activity.history.visibleLocations.size) index else 0])
            }

            13 -> {
                // Action 13 highlights the first button, resets the fourth to white and refreshes
                // with true; the fallback branch below does the reverse with false.
                activity.binding.topMenuBinding.firstButton.setBackgroundColor(ThemeAttrs.getThemeColor(R.attr.historySelectedButtonColor, activity))
                activity.binding.topMenuBinding.fourthButton.setBackgroundColor(Color.WHITE)
                activity.refreshUi(true)
            }

            else -> {
                activity.binding.topMenuBinding.fourthButton.setBackgroundColor(ThemeAttrs.getThemeColor(R.attr.historySelectedButtonColor, activity))
                activity.binding.topMenuBinding.firstButton.setBackgroundColor(Color.WHITE)
                activity.refreshUi(false)
            }
        }
    }

}
