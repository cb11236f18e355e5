/*
 * Requests dashboard data from the repository for one tracker, returning the result as a Maybe.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import java.text.SimpleDateFormat
import java.util.Date
import app.health2.BloodParamsDashboardData
import io.reactivex.Maybe
import java.util.Locale
import pl.fenlalia.gjd.domain.TrackerId

internal class PressureDashboardDataLoader (val viewModel: MeasurementHistoryViewModel, val trackerId: TrackerId) : (Date) -> Maybe<BloodParamsDashboardData> {
    override fun invoke(weekDate: Date): Maybe<BloodParamsDashboardData> {
        // The start and end calendars are read at call time, so they must already hold the wanted
        // period. The tracker's calibration access may be null. Locale.US keeps the yyyy-MM-dd
        // text in ASCII digits whatever the device locale.
        return viewModel.healthCardRepository.getBloodParamsDashboardData(trackerId, SimpleDateFormat("yyyy-MM-dd", Locale.US).format(viewModel.startDateCalendar.time), SimpleDateFormat("yyyy-MM-dd", Locale.US).format(viewModel.endDateCalendar.time), viewModel.gpsTracker.functionAccess?.trackerCalibration)
            .toMaybe()
    }
}
