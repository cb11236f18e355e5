package localizable

import pl.fenlalia.tracker.beans.Localizable

/**
 * Finds one localizable by id: null when unknown (find), an exception (get).
 */
interface LocalizableLookup {
    fun findLocalizableById(id: Long): Localizable?
    fun getLocalizableById(id: Long): Localizable
}
