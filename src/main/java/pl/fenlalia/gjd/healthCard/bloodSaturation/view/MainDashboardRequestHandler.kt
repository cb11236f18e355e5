/*
 * Builds the dashboard request for one tracker: the repository is asked for saturation dashboard
 * data between the view model's start and end dates, each formatted as yyyy-MM-dd.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import app.saturation.SaturationDashboardData
import io.reactivex.Single
import pl.fenlalia.gjd.healthCard.bloodSaturation.view.SaturationMainViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import pl.fenlalia.gjd.domain.TrackerId

internal class MainDashboardRequestHandler(
    private val viewModel: SaturationMainViewModel,
    private val trackerId: TrackerId,
) : Function1<Date, Single<SaturationDashboardData>> {

    /**
     * The date argument is ignored because the range is read from the view model, so any range
     * update has to run before this call to take effect.
     */
    override fun invoke(date: Date) =
        viewModel.saturationRepository.getSaturationParamsDashboardData(
            trackerId,
            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(viewModel.startDate.time),
            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(viewModel.endDate.time),
        )
}
