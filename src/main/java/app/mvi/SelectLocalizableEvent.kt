/*
 * Carries one Localizable as an Event, with equality and hashing derived from that field.
 */
package app.mvi

import pl.fenlalia.tracker.beans.Localizable

data class SelectLocalizableEvent(val localizable: Localizable) : Event
