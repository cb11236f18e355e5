package pl.fenlalia.gjd.healthCard.dashboard.viewmodel

import app.dashboard.healthcard.TorlaRiaDescription
import app.health.TorlaRiaSettingsData
import app.healthcard.viewstate.DisplayDataViewState
import app.healthdata.HealthCardInfoData

internal class AlertsSettingsHandler(
    private val viewModel: DashboardHealthCardViewModel,
) : (TorlaRiaSettingsData) -> Unit {
    override fun invoke(settingsData: TorlaRiaSettingsData) {
        // The whole settings object goes into the description. Inside apply, this built state is
        // what UpdateAlertViewState receives.
        DisplayDataViewState(
            healthCardInfoData = HealthCardInfoData(
                healthCardType = HealthCardWidgetType.ALERTS,
                healthCardDescription = TorlaRiaDescription(settingsData = settingsData)
            )
        ).apply {
            viewModel.setViewState(
                UpdateAlertViewState(
                    this,
                    viewModel
                )
            )
        }
    }
}
