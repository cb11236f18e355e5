/*
 * View state for volume settings: the tracker, its current volume, the available levels and
 * whether editing is allowed.
 */
package app.volume

import pl.fenlalia.tracker.beans.GpsTracker

data class CurrentVolumeSettingsViewState(
    val gpsTracker: GpsTracker,
    val volumeValue: Int,
    val volumeLevels: List<Int>,
    val hasAccessToEdit: Boolean,
) : ScreenViewState
