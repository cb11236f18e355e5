/*
 * Requests the dashboard data for one tracker over the date range currently held in the view
 * model, as a Maybe.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import io.reactivex.Maybe
import pl.fenlalia.gjd.domain.TrackerId
import app.temperature.BloodTemperatureDashboardData
import app.temperature2.TemperatureMeasurementViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class TemperatureDashboardDataLoader(
    private val viewModel: TemperatureMeasurementViewModel,
    private val trackerId: TrackerId
) :
    (Date) -> Maybe<BloodTemperatureDashboardData> {
    /**
     * The Date argument is ignored; both ends come from the view model's calendars, formatted as
     * year-month-day text with Locale.US so the digits do not depend on the device locale.
     */
    override fun invoke(it: Date): Maybe<BloodTemperatureDashboardData> =
        viewModel.temperatureRepository.getTemperatureParamsDashboardData(
            trackerId,
            startDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(viewModel.startDate.time),
            endDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(viewModel.endDate.time)
        ).toMaybe()
}
