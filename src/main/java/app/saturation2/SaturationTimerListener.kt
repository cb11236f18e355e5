/*
 * Relays timer ticks to the view model as progress-bar events, and stops the view model's
 * measurement subscription when the countdown goes negative or completes.
 */
package app.saturation2

import app.core.TickListener
import io.reactivex.internal.disposables.DisposableHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import pl.fenlalia.gjd.healthCard.bloodSaturation.view.BloodSaturationMeasurementViewModel

class SaturationTimerListener(
    private val viewModel: BloodSaturationMeasurementViewModel
) : TickListener {

    override fun onTick(millis: Long) {
        if (millis < 0) {
            viewModel.measurementObserver?.let { observer ->
                DisposableHelper.dispose(observer)
                // Clearing the field after disposal means a later tick or onComplete finds null
                // and skips disposing again.
                viewModel.measurementObserver = null
            }
        }
        viewModel.viewEvents.postValue(UpdateMeasureProgressBarEvent(
                millis.toInt(),
                SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis))
        ))
    }

    override fun onComplete() {
        viewModel.viewEvents.postValue(UpdateMeasureProgressBarEvent(
                0,
                SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(0))
        ))

        viewModel.measurementObserver?.let { observer ->
            DisposableHelper.dispose(observer)
            viewModel.measurementObserver = null
        }
    }
}
