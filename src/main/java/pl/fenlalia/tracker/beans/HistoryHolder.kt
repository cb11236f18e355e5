/*
 * Keeps a tracker's location history and builds a visible subset from it: the full list,
 * optionally narrowed to non-GSM points, and optionally stripped of points that carry an alert
 * type.
 */
package pl.fenlalia.tracker.beans

import app.util.AppUtils

class HistoryHolder(val locations: List<LocationPoint2>) {
    private val accurateOnlyState = FirstFlagProperty(false, this)
    private val excludeAlertsState = SecondFlagProperty(false, this)

    var accurateOnly by accurateOnlyState
    var excludeAlerts by excludeAlertsState

    val accurateLocations by lazy {
        locations.filter { AppUtils.isNotGsm(it.source) }
    }
    val alertLocations by lazy {
        locations.filter { it.alertType != null }
    }

    // Optionally keeps only accurate locations and drops the ones carrying an alert
    fun filterLocations(accurateOnly: Boolean, excludeAlerts: Boolean): ArrayList<LocationPoint2> {
        val list = ArrayList(if (accurateOnly) accurateLocations else locations)
        if (excludeAlerts) {
            list.removeAll(alertLocations)
        }
        return list
    }

    /**
     * Computed once during construction from the initial flag values; it must stay below the
     * delegates and lazies it reads, because initializers run in declaration order.
     */
    @JvmField
    var visibleLocations = filterLocations(accurateOnly, excludeAlerts)
}
