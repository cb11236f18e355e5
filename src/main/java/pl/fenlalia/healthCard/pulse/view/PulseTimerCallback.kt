/*
 * Tick listener that turns countdown ticks into UpdateMeasureProgressBarEvent posts on the view
 * model's liveEvents. When the countdown ends, it disposes the view model's timerObserver and sets
 * it to null.
 */
package pl.fenlalia.healthCard.pulse.view

import app.core.TickListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class PulseTimerCallback(private val viewModel: PulseMeasurementViewModel) : TickListener {
    override fun onTick(millis: Long) {
        // Stop the countdown once the remaining time goes negative.
        if (millis < 0) {
            viewModel.timerObserver?.dispose()
            viewModel.timerObserver = null
        }

        // Formatting in UTC keeps any zone offset out of the label, so 65000 ms shows as 01:05.
        viewModel.liveEvents.postValue(
            UpdateMeasureProgressBarEvent(
                millis.toInt(),
                SimpleDateFormat(
                    "mm:ss",
                    Locale.getDefault()
                ).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis))
            )
        )
    }

    override fun onComplete() {
        // On completion the bar resets to 0 and the label to 00:00.
        viewModel.liveEvents.postValue(
            UpdateMeasureProgressBarEvent(
                0,
                SimpleDateFormat(
                    "mm:ss",
                    Locale.getDefault()
                ).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(0L))
            )
        )

        // Setting the field to null after disposing makes any later null-safe dispose in onTick do
        // nothing.
        viewModel.timerObserver?.dispose()
        viewModel.timerObserver = null
    }
}
