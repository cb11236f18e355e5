/*
 * Writes a verbose log entry marking that trackers were synchronized, without reading the list.
 */
package pl.fenlalia.gjd.repository

import app.dialogs.AppLogger
import pl.fenlalia.tracker.beans.GpsTracker

object TrackersSyncLogger : (List<GpsTracker>) -> Unit {
    override fun invoke(trackers: List<GpsTracker>) {
        AppLogger.logVerboseTag("loginCompletable", "synchronizeTrackers")
    }
}
