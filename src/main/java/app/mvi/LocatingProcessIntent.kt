/*
 * Wraps one Localizable as an Intent, compared by value through its localizable field.
 */
package app.mvi

import pl.fenlalia.tracker.beans.Localizable

data class LocatingProcessIntent(val localizable: Localizable) : Intent
