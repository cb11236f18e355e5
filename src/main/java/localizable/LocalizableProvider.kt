package localizable

import io.reactivex.Observable
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.tracker.beans.Child
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.tracker.beans.TrackerStatusInfo

/**
 * The account's localizables (children and GPS trackers): lookups and their changes. The find*
 * lookups answer null for an unknown id, the get* ones throw.
 */
interface LocalizableProvider {
    fun onLocalizablesChangesObservable(): Observable<List<Localizable>>
    fun getUnsharedGpsTrackers(): List<GpsTracker>
    fun findGpsTrackerById(id: Long): GpsTracker?
    fun findGpsTrackerByTrackerId(trackerId: TrackerId): GpsTracker?
    fun getGpsTrackerById(id: Long): GpsTracker
    fun getGpsTrackerByTrackerId(trackerId: TrackerId): GpsTracker
    fun findChildById(id: Long): Child?
    fun getChildById(id: Long): Child
    fun findLocalizableById(id: Long): Localizable?
    fun getLocalizableById(id: Long): Localizable
    fun hasLocalizableWifiScanTracker(): Boolean
    fun hasUnsharedLocalizables(): Boolean

    /** Online state of a known tracker from a status event; an unknown one is ignored. */
    fun updateTrackerStatus(status: TrackerStatusInfo) {
        findGpsTrackerById(status.trackerId)?.isOnline = status.online
    }
}
