package app.analytics

import app.dialogs.AppLogger

/**
 * Logs that a screen is about to be started from the main map's drawer.
 */
class AgreementsViewModel {

    fun preStartActivityOperations() {
        AppLogger.logVerbose(this, "Starting an activity from the drawer")
    }
}
