/*
 * MapEvent carrying a single Localizable; equality compares that Localizable.
 */
package app.map

import app.zones3.MapEvent
import pl.fenlalia.tracker.beans.Localizable

data class SelectLocalizableEvent(val localizable: Localizable) : MapEvent
