/*
 * Invoked with alert settings data, builds a display state for the ALERTS widget whose description
 * carries those settings, then pushes it to the view model.
 */
package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.dashboard.healthcard.TorlaRiaDescription
import app.health.TorlaRiaSettingsData
import app.healthcard.viewstate.DisplayDataViewState
import app.healthdata.HealthCardInfoData

internal class AlertsSettingsHandler(
    private val viewModel: DashboardHealthCardViewModel,
) : (TorlaRiaSettingsData) -> Unit {
    override fun invoke(settingsData: TorlaRiaSettingsData) {
        DisplayDataViewState(
            data = HealthCardInfoData(
                type = HealthCardWidgetType.ALERTS,
                description = TorlaRiaDescription(alertSettingsData = settingsData)
            )
        ).apply {
            // Inside apply, this is the freshly built display state, and the update also receives
            // the view model.
            viewModel.setViewState(
                AlertViewStateUpdate(
                    this,
                    viewModel
                )
            )
        }
    }
}
