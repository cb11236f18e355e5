/*
 * Stores a fetched FunctionsAccess on its tracker; it serves as the flatMap result selector that
 * pairs each tracker with its loaded access.
 */
package pl.fenlalia.gjd.repository

import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.gjd.communication.frames.api.FunctionsAccess

object FunctionsAccessSetter : (GpsTracker, FunctionsAccess) -> Unit {
    override fun invoke(t: GpsTracker, functionsAccess: FunctionsAccess) {
        t.functionAccess = functionsAccess
    }
}
