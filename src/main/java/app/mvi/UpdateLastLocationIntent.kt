/*
 * Intent wrapping one Localizable, the same single field that UpdateLastLocationEvent holds.
 */
package app.mvi

import pl.fenlalia.tracker.beans.Localizable

data class UpdateLastLocationIntent(val localizable: Localizable) : Intent
