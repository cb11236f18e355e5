/*
 * Turns countdown ticks into progress bar events on the view model and drops its SSE subscription
 * when ticks go negative or the countdown completes. Each tick posts its raw value as progress
 * together with an mm:ss label, and completion posts zero.
 */
package app.temperature2

import app.core.TickListener
import io.reactivex.internal.disposables.DisposableHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import pl.fenlalia.gjd.healthCard.temperature.view.TemperatureMainViewModel

internal class TemperatureTimerObserver(
    private val measurementFragment: TemperatureMainViewModel,
) : TickListener {

    override fun onTick(l: Long) {
        // A negative tick disposes and clears sseSubscription, then still posts its event below.
        // The also block runs even when the subscription was already null, leaving it null.
        if (l < 0)
            measurementFragment.sseSubscription?.let { DisposableHelper.dispose(it) }.also { measurementFragment.sseSubscription = null }

        // The tick is formatted as epoch milliseconds in UTC, so no zone offset is added. For
        // example, 90000 gives 01:30, while a value of an hour or more shows only the minutes
        // within the hour.
        measurementFragment.events.postValue(
            UpdateMeasureProgressBarEvent(
                progress = l.toInt(),
                timeLeft = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(l))
            )
        )
    }

    override fun onComplete() {
        measurementFragment.events.postValue(
            UpdateMeasureProgressBarEvent(
                progress = 0,
                timeLeft = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(0))
            )
        )
        // Disposal comes after posting, so the final 00:00 update is sent before the SSE
        // subscription is cleared.
        measurementFragment.sseSubscription?.let { DisposableHelper.dispose(it) }.also { measurementFragment.sseSubscription = null }
    }
}
