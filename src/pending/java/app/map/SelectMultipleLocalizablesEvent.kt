package app.map

import pl.fenlalia.tracker.beans.Localizable

/**
 * Equality compares the lists element by element, so order matters.
 */
data class SelectMultipleLocalizablesEvent(val localizables: List<Localizable>) : MapEvent
