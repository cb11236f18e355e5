/*
 * Adds or removes area in/out notifications for one localizable on a zone. It mutates that same
 * zone and returns it.
 */
package pl.fenlalia.gjd.zones.viewmodel

import pl.fenlalia.tracker.beans.ConnectedObject
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.tracker.beans.Zone

class ZoneNotificationsUpdater(private val zone: Zone, private val addNotification: Boolean) : (Localizable) -> Zone {

    override fun invoke(localizable: Localizable): Zone {
        // Builds the new list on a mutable copy, then assigns it back to the zone.
        val objects = zone.connectedObjects.toMutableList()
        if(addNotification) {
            objects.add(ConnectedObject(localizable, ConnectedObject.EventType.AREA_IN_OUT_LOC))
        } else {
            // Removes every connected object whose signedObjectId matches the localizable's id.
            objects.removeAll(NotifyingObjectFilter(localizable))
        }
        zone.connectedObjects = objects
        return zone
    }

}
