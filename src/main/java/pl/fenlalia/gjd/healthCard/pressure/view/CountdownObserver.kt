/*
 * Turns countdown ticks from the measurement timer into progress bar events posted to the view
 * model. It also clears the view model's countdown reference when the count goes negative or
 * completes, so a later measurement can start a new countdown.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.core.TickListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CountdownObserver(private val viewModel: PressureMeasurementViewModel) : TickListener {
    override fun onTick(countDown: Long) {
        if (countDown < 0) {
            viewModel.countDownObserver?.dispose()
            viewModel.countDownObserver = null
        }
        val countDownDate = Date(countDown)
        val simpleDateFormat = SimpleDateFormat("mm:ss", Locale.getDefault())
        // Formatting in UTC keeps the local time zone offset from shifting the minutes, so 90000
        // ms shows as 01:30.
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val labelText = simpleDateFormat.format(countDownDate)
        viewModel.viewEvents.postValue(UpdateMeasureProgressBarEvent(countDown.toInt(), labelText))
    }

    override fun onComplete() {
        // Completion always shows 00:00 with a zero progress value.
        val countDownDate = Date(0)
        val simpleDateFormat = SimpleDateFormat("mm:ss", Locale.getDefault())
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val labelText = simpleDateFormat.format(countDownDate)
        viewModel.viewEvents.postValue(UpdateMeasureProgressBarEvent(0, labelText))
        viewModel.countDownObserver?.dispose()
        viewModel.countDownObserver = null
    }
}
