/*
 * An intent of TrackerLocalizationSettingsIntent that carries the LocationIntervalsModel to be
 * saved.
 */
package app.location

import app.screenconfig.LocationIntervalsModel

data class SaveLocationIntervalIntent(
    val localizationSettings: LocationIntervalsModel
) : TrackerLocalizationSettingsIntent
