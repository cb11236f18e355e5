/*
 * Event holding one Localizable, and copy can build one with a different Localizable.
 */
package app.mvi

import pl.fenlalia.tracker.beans.Localizable

data class UpdateSetupMarkerInfoEvent(val localizable: Localizable) : Event
