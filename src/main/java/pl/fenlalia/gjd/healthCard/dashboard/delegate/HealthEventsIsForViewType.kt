/*
 * Lets the events delegate claim any AlertObject item, whatever its list or position.
 */
package pl.fenlalia.gjd.healthCard.dashboard.delegate

import pl.fenlalia.tracker.beans.AlertObject

class HealthEventsIsForViewType : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean =
        item is AlertObject
}
