/*
 * Keeps only trackers marked as shared in, so FunctionsAccessUpdater requests access only for
 * those trackers.
 */
package pl.fenlalia.gjd.repository

import pl.fenlalia.tracker.beans.GpsTracker

object SharedInTrackerFilter : (GpsTracker) -> Boolean {
    override fun invoke(t: GpsTracker): Boolean {
        return t.isSharedIn
    }
}
