/*
 * Lets the temperature delegate claim an item only when it is a HealthCardSingleValueViewState,
 * whatever its list or position.
 */
package pl.fenlalia.gjd.healthCard.dashboard.delegate

import app.healthcard.viewstate.HealthCardSingleValueViewState

class HealthCardSingleValueIsForViewType : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean =
        item is HealthCardSingleValueViewState
}
