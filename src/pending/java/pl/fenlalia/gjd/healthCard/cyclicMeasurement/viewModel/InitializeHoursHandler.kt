/*
 * Applies loaded schedule data to the view model: picks the hour list to edit, then publishes a
 * loaded state pairing the data with defaults.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.viewModel

import app.cyclic.schedule.CyclicSettingsLoadedViewState
import app.cyclic.schedule.CyclicSettingsViewData

private class InitializeHoursHandler(private val viewModel: CyclicBloodMeasureSettingsViewModel) :
        Function1<CyclicSettingsViewData, Unit> {

    override fun invoke(viewData: CyclicSettingsViewData) {
        // Loaded hours are kept only for a configured, non-Holter schedule; otherwise the default
        // hours apply.
        val hours = if (viewData.isScheduleConfigured() && !viewData.isHolterMode) {
            viewData.hours
        } else {
            viewModel.defaultSettings.hours
        }
        // A null hour list is stored as empty.
        viewModel.currentHourSettings = hours ?: emptyList()

        viewModel.updateState { CyclicSettingsLoadedViewState(viewData, viewModel.defaultSettings) }
    }

}
