/*
 * MainMapIntent wrapping one Localizable; equality compares that Localizable.
 */
package app.map

import pl.fenlalia.tracker.beans.Localizable

data class UnbindSharedDevicesIntent(val localizable: Localizable) : MainMapIntent
