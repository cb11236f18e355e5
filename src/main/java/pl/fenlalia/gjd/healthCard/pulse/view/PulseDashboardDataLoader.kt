/*
 * Fetches blood parameter dashboard data for the range in the view model's start and end
 * calendars; the Date argument is not read, so those calendars must be set first.
 */
package pl.fenlalia.gjd.healthCard.pulse.view

import pl.fenlalia.healthCard.pulse.view.PulseMainViewModel

import java.text.SimpleDateFormat
import app.health2.BloodParamsDashboardData
import io.reactivex.Maybe
import java.util.Date
import java.util.Locale
import pl.fenlalia.gjd.domain.TrackerId

class PulseDashboardDataLoader (
    private val viewModel: PulseMainViewModel,
    private val trackerId: TrackerId
) : (Date) -> Maybe<BloodParamsDashboardData> {
    override fun invoke(it: Date): Maybe<BloodParamsDashboardData> {
        // Locale.US keeps the yyyy-MM-dd digits ASCII whatever the device locale.
        val getStartDateString = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(viewModel.startCalendar.time)
        val getEndDateString = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(viewModel.endCalendar.time)
        return viewModel.healthCardRepository
            .getBloodParamsDashboardData(trackerId, getStartDateString, getEndDateString, viewModel.gpsTracker.functionAccess?.trackerCalibration)
            .toMaybe()
    }
}
