/*
 * Handles the reply to a time-range save on the auto-localization screen. It writes the selected
 * limit and the start and end texts into the activity settings, shows or hides the first layout
 * from the stored interval and, only when a save was requested, sends one analytics event and
 * closes the screen.
 */
package app.listeners

import android.view.View
import app.core.AnalyticsTracker
import app.events.HourSettingsSavedEvent
import app.events.SavedNonStopEvent
import network.api.ResponseHandler
import pl.fenlalia.gjd.activity.AutoLocalizationActivity
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse

/**
 * Stores the confirmed time range in the settings and updates the screen.
 */
class TimeRangeSaveListener(
        private val activity: AutoLocalizationActivity,
        private val startText: String?,
        private val endText: String?
) : ResponseHandler() {

    override fun onResponse(response: AbstractResponse) {
        // Unchecked cast; any other response type throws here.
        response as EmptyResponse
        activity.apply {
            settings.currentInterval = getSelectedLimit(false)
            settings.fromDate = startText
            settings.toDate = endText

            // The layout is hidden for a null or zero interval and shown for any other value.
            binding.firstLayout.visibility =
                    if (settings.currentInterval == null || settings.currentInterval == 0) View.GONE else View.VISIBLE

            // Without a save request the settings and layout still update but no event is sent and
            // the activity stays open.
            if (saveRequested) {
                if (binding.firstRadioButton.isChecked) {
                    // initializes the lazy analytics helper before the event is sent
                    analyticsHelper.value
                    AnalyticsTracker.track(SavedNonStopEvent.INSTANCE)
                } else {
                    // initializes the lazy analytics helper before the event is sent
                    analyticsHelper.value
                    // The text is built from the second button first, for example "08:00 to
                    // 16:00".
                    val time = binding.secondButton.text.toString() + " to " + binding.firstButton.text.toString()
                    AnalyticsTracker.track(HourSettingsSavedEvent(time))
                }
                finish()
            }
        }
    }
}
