/*
 * Carries a ConnectedObject list as a ZoneProcessSignal, compared by the list contents.
 */
package app.zones3

import pl.fenlalia.tracker.beans.ConnectedObject

data class UpdateLocalizableListEvent(val list: List<ConnectedObject>) : ZoneProcessSignal
