/*
 * Wraps AppUtils.toCyclicSettings as a Function1 object; the declared result is nullable, so
 * callers must handle getting no CyclicSettingsViewData back.
 */
package pl.fenlalia.gjd.healthCard.dashboard.repository

import pl.fenlalia.tracker.beans.CyclicBloodMeasurementsSettings
import app.settings.AppUtils
import app.cyclic.schedule.CyclicSettingsViewData

object CyclicBloodMeasureSettingsMapper : Function1<CyclicBloodMeasurementsSettings, CyclicSettingsViewData?> {
    override fun invoke(it: CyclicBloodMeasurementsSettings): CyclicSettingsViewData? = AppUtils.toCyclicSettings(it)
}
