/*
 * MapViewState holding a list of Localizables; list contents and order determine equality.
 */
package app.map

import pl.fenlalia.tracker.beans.Localizable

data class SuccessLoadedLocalizableViewState(val localizables: List<Localizable>) : MapViewState
