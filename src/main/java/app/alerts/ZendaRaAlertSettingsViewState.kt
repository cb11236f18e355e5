/*
 * Immutable state pairing optional TorlaRiaSettingsData with health card function availability; it
 * is also usable wherever a BloodDataAlertSettingsState is expected.
 */
package app.alerts

import alertsettings.BloodDataAlertSettingsState
import app.health.TorlaRiaSettingsData
import app.health2.HealthCardFunctionsAvailability

data class ZendaRaAlertSettingsViewState(val alertData: TorlaRiaSettingsData?, val healthCardFunctionsAvailability: HealthCardFunctionsAvailability) :
    BloodDataAlertSettingsState
