/*
 * Carries a ConnectedObject list as a ZoneDataIntent; UpdateZoneDataIntent has the same shape.
 */
package app.zones3

import pl.fenlalia.tracker.beans.ConnectedObject

data class SaveZoneDataIntent(val notificationsSettingsList: List<ConnectedObject>) : ZoneDataIntent
