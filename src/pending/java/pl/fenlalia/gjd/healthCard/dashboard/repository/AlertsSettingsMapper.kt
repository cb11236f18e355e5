package pl.fenlalia.gjd.healthCard.dashboard.repository

import pl.fenlalia.tracker.beans.CustomHealthDataValues
import app.settings.AppUtils

/**
 * Exposes AppUtils.toZoneSettings as a plain function value for the repository.
 */
object AlertsSettingsMapper : Function1<CustomHealthDataValues, ZoneSettings?> {
    override fun invoke(it: CustomHealthDataValues): ZoneSettings? = AppUtils.toZoneSettings(it)
}
