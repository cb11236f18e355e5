/*
 * Chart tap listener, installed by TemperatureHistoryFragment on its temperature chart, that
 * forwards the picked entry to the fragment's view model as a SelectedDateIntent.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import pl.fenlalia.gjd.utils.chartHelper.MeasurementChartEntry
import app.temperature2.SelectedDateIntent

internal class MeasurementEntrySelectedListener(
    private val fragment: TemperatureHistoryFragment
) : Function1<MeasurementChartEntry, Unit> {

    override operator fun invoke(measurementChartEntry: MeasurementChartEntry) {
        fragment.viewModel.handleIntent(SelectedDateIntent(measurementChartEntry))
    }
}
