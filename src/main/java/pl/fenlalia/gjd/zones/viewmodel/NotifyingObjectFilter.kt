/*
 * Predicate that matches connected objects whose signedObjectId equals the given localizable's id.
 * ZoneNotificationsUpdater uses it to remove them.
 */
package pl.fenlalia.gjd.zones.viewmodel

import pl.fenlalia.tracker.beans.ConnectedObject
import pl.fenlalia.tracker.beans.Localizable

class NotifyingObjectFilter(private val localizable: Localizable) : (ConnectedObject) -> Boolean {
    override fun invoke(connectedObject: ConnectedObject) = connectedObject.signedObjectId == localizable.id
}
