/*
 * Lets the info row delegate take exactly the items that are HealthCardInfoViewState; position and
 * list are not consulted.
 */
package pl.fenlalia.gjd.healthCard.dashboard.delegate

import matching.ModifierMaterializer
import app.healthcard.viewstate.HealthCardInfoViewState

class DashboardHealthCardMatcher() : ModifierMaterializer {
    override fun invoke(item: Any, items: MutableList<Any>, position: Int): Boolean {
        return item is HealthCardInfoViewState
    }
}
