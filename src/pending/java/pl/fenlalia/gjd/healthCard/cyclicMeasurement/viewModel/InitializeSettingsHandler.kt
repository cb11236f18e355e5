/*
 * Stores fetched settings as the view model's defaultSettings, converted to view data and adjusted
 * for its health card availability; InitializeHoursHandler and EnableCyclicSchedulerAction read
 * that value.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.viewModel

import mapping.toViewData
import settings.withHealthCardAvailability
import pl.fenlalia.tracker.beans.CyclicBloodMeasurementsSettings

private class InitializeSettingsHandler(private val viewModel: CyclicBloodMeasureSettingsViewModel) :
        Function1<CyclicBloodMeasurementsSettings, Unit> {

    override fun invoke(settings: CyclicBloodMeasurementsSettings) {
        viewModel.defaultSettings = settings.toViewData().withHealthCardAvailability(viewModel.healthCardFunctionsAvailability)
    }
}
