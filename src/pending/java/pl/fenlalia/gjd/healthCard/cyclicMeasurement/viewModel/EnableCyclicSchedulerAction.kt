/*
 * When invoked, replaces the view model's state with a loaded state whose current and default
 * settings are both the view model's defaultSettings.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.viewModel

import app.cyclic.schedule.CyclicSettingsLoadedViewState

private class EnableCyclicSchedulerAction(private val viewModel: CyclicBloodMeasureSettingsViewModel) :
        Function0<Unit> {

    override fun invoke() {
        viewModel.updateState {
            CyclicSettingsLoadedViewState(viewModel.defaultSettings, viewModel.defaultSettings)
        }
    }
}
