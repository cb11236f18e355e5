package zoneitems

import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.tracker.beans.Zone

/**
 * One row of the zone list: the zone, the localizable shown inside it (if any) and whether its
 * switch is on.
 */
data class ZoneListItem(val zone: Zone, val localizable: Localizable?, val checked: Boolean) {
    /** The switch's position after a tap: the row publishes itself once its switch flipped from [checked]. */
    val isEnabled: Boolean
        get() = !checked
}
