/*
 * Carries a ConnectedObject list as a ZoneDataIntent, the same shape as SaveZoneDataIntent.
 */
package app.zones3

import pl.fenlalia.tracker.beans.ConnectedObject

data class UpdateZoneDataIntent(val notificationsSettingsList: List<ConnectedObject>) : ZoneDataIntent
