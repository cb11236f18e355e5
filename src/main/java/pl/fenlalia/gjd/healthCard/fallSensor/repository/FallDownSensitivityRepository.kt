/*
 * Works out which fall-sensor settings a tracker can offer, and turns the sensitivity that
 * valreLor fetches by the tracker's serverId into one of those settings plus an editable flag.
 * Both methods check whether the tracker supports the immobility level, so IMMOBILITY is neither
 * offered nor reported for a tracker without that support.
 */
package pl.fenlalia.gjd.healthCard.fallSensor.repository

import valreLor.ValreLor
import selvovex.FallDownSensitivityData
import pl.fenlalia.gjd.healthCard.fallSensor.api.FallDownSensitivity
import pl.fenlalia.gjd.healthCard.fallSensor.domain.FallDownSensitivitySettings
import pl.fenlalia.gjd.enums.TrackerFunction
import pl.fenlalia.tracker.beans.GpsTracker

class FallDownSensitivityRepository(
    val valreLor: ValreLor,
) {
    /**
     * With immobility support, IMMOBILITY is placed between OFF and LOW, so it comes second in the
     * returned list.
     */
    fun getSelectableSettings(gpsTracker: GpsTracker) =
        if (gpsTracker.supportsFunction(TrackerFunction.FALL_DOWN_SENSOR_SENSITIVITY_LEVEL_IMMOBILITY)) {
            listOf(
                FallDownSensitivitySettings.OFF,
                FallDownSensitivitySettings.IMMOBILITY,
                FallDownSensitivitySettings.LOW,
                FallDownSensitivitySettings.HIGH,
            )
        } else {
            listOf(
                FallDownSensitivitySettings.OFF,
                FallDownSensitivitySettings.LOW,
                FallDownSensitivitySettings.HIGH
            )
        }

    /**
     * The fetched value goes through two map steps: first the enabled flag and level become a
     * setting, then the immobility-support check is applied.
     */
    fun getCurrentFallDownSensitivitySettings(
        gpsTracker: GpsTracker
    ) = valreLor.fetchSensitivity(gpsTracker.serverId)
        .map { sensitivitySettings ->
            val settings = if (!sensitivitySettings.enabled) {
                // A disabled sensor reads as OFF whatever level is stored; for example, enabled =
                // false with level HIGH gives OFF.
                FallDownSensitivitySettings.OFF
            } else when (sensitivitySettings.sensitivity) {
                FallDownSensitivity.LOW -> FallDownSensitivitySettings.LOW
                FallDownSensitivity.HIGH -> FallDownSensitivitySettings.HIGH
                FallDownSensitivity.IMMOBILITY -> FallDownSensitivitySettings.IMMOBILITY
            }
            // The editable flag is carried through unchanged here and again in the fallback step
            // below.
            FallDownSensitivityData(
                sensitivity = settings,
                editable = sensitivitySettings.editable
            )
        }
        // Trackers without immobility support fall back to the low level
        .map { fallDownSensitivitySettings ->
            fallDownSensitivitySettings.takeIf {
                // takeIf keeps the data unless both conditions fail; for example, an unsupported
                // tracker with IMMOBILITY turns into LOW, while a supported tracker keeps
                // IMMOBILITY.
                gpsTracker.supportsFunction(TrackerFunction.FALL_DOWN_SENSOR_SENSITIVITY_LEVEL_IMMOBILITY) ||
                        FallDownSensitivitySettings.IMMOBILITY != fallDownSensitivitySettings.sensitivity
            } ?: FallDownSensitivityData(
                sensitivity = FallDownSensitivitySettings.LOW,
                editable = fallDownSensitivitySettings.editable
            )
        }
}
