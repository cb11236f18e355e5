/*
 * Merges a ZendaRaResponse with zone settings derived from custom health values into one
 * CompleteZendaRa.
 */
package app.dashboard3

import app.functions.Combiner
import app.healthdata.CompleteZendaRa
import app.settings.AppUtils
import models.ZendaRaResponse
import pl.fenlalia.tracker.beans.CustomHealthDataValues

class ProfileCombiner : Combiner {

    /**
     * second must be CustomHealthDataValues and first ZendaRaResponse, otherwise the casts
     * throw.
     */
    override fun apply(first: Any, second: Any): Any = run {

        // The settings come only from these custom values, converted by AppUtils.toZoneSettings.
        val customDataValues = second as CustomHealthDataValues

        CompleteZendaRa(
            allData = first as ZendaRaResponse,
            settings = AppUtils.toZoneSettings(customDataValues),
        )
    }
}
