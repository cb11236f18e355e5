/*
 * MapEvent carrying a list of Localizables; equality compares the lists in order.
 */
package app.map

import app.zones3.MapEvent
import pl.fenlalia.tracker.beans.Localizable

data class SelectMultipleLocalizablesEvent(val localizables: List<Localizable>) : MapEvent
