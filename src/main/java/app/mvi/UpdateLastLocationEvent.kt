/*
 * Event wrapping one Localizable, with copy, equals and toString generated for the data class.
 */
package app.mvi

import pl.fenlalia.tracker.beans.Localizable

data class UpdateLastLocationEvent(val localizable: Localizable) : Event
