package localizable

import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.Localizable

/**
 * Adds and removes the account's localizables; the change is published to the providers'
 * observers.
 */
interface LocalizableChanger {
    fun addLocalizable(localizable: Localizable)
    fun removeLocalizable(localizable: Localizable)

    /** Puts [tracker] in place of the account's tracker with the same id. */
    fun saveGpsTracker(tracker: GpsTracker)
}
