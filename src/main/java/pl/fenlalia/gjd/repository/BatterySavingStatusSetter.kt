/*
 * Copies a battery-saving flag onto the first tracker in the list whose serverId equals the info's
 * trackerId. An info with no matching tracker is ignored.
 */
package pl.fenlalia.gjd.repository

import pl.fenlalia.tracker.beans.BatterySavingInfo
import pl.fenlalia.tracker.beans.GpsTracker

class BatterySavingStatusSetter(private val localizableList: List<GpsTracker>) : (BatterySavingInfo) -> Unit {
    override fun invoke(it: BatterySavingInfo) {
        localizableList.find { localizable -> localizable.serverId == it.trackerId }?.isBatterySavingOn = it.batterySaving
    }
}
