package pl.fenlalia.gjd.healthCard.dashboard.repository

import pl.fenlalia.tracker.beans.CyclicBloodMeasurementsSettings
import app.settings.AppUtils

/**
 * Exposes AppUtils.toCyclicSettings as a plain function value for the repository.
 */
object CyclicBloodMeasureSettingsMapper : Function1<CyclicBloodMeasurementsSettings, CyclicMeasurements?> {
    override fun invoke(it: CyclicBloodMeasurementsSettings): CyclicMeasurements? = AppUtils.toCyclicSettings(it)
}
