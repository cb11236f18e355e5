/*
 * Matches only items that are HealthCardPressureViewState, so the pressure delegate handles those
 * rows; position and list are unused.
 */
package pl.fenlalia.gjd.healthCard.dashboard.delegate

import matching.ModifierMaterializer
import app.healthcard.viewstate.HealthCardPressureViewState

class HealthCardPressureMatcher() : ModifierMaterializer {
    override fun invoke(item: Any, items: MutableList<Any>, position: Int): Boolean {
        return item is HealthCardPressureViewState
    }
}
