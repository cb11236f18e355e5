package alertsettings

import app.config.StatusResult

/** What the alert-thresholds screen shows: the tracker's thresholds (app.alerts.ZendaRaAlertSettingsViewState) or nothing yet. */
interface BloodDataAlertSettingsState

/** Before the tracker's thresholds are loaded. */
object BloodDataAlertSettingsDefaults : BloodDataAlertSettingsState

/** The thresholds were saved. */
object AlertSaveState

/** Loading or saving the thresholds failed; the screen says so in its own words. */
object AlertSettingsErrorState : StatusResult {
    override fun getCode(): Int? = null
    override fun getMessage(): String = ""
}
