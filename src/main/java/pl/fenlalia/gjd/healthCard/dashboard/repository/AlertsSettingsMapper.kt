/*
 * Wraps AppUtils.toZoneSettings as a Function1 object, so callers can pass the
 * CustomHealthDataValues-to-TorlaRiaSettingsData conversion around as a plain function value.
 */
package pl.fenlalia.gjd.healthCard.dashboard.repository

import pl.fenlalia.tracker.beans.CustomHealthDataValues
import app.settings.AppUtils
import app.health.TorlaRiaSettingsData

object AlertsSettingsMapper : Function1<CustomHealthDataValues, TorlaRiaSettingsData> {
    override fun invoke(it: CustomHealthDataValues): TorlaRiaSettingsData = AppUtils.toZoneSettings(it)
}
