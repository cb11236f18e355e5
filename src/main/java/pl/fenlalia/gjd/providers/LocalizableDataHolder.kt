/*
 * Keeps an in-memory view of children and GPS trackers for lookup and editing, backed by a
 * LocalizableRepository. On construction it forwards the repository's stream of state changes into
 * a BehaviorSubject and caches the latest list in localizables. Subscribers read that stream
 * through onLocalizablesChangesObservable. Lookups and checks read the repository's childTrackers
 * and gpsTrackers lists directly. The add and remove methods replace those lists with edited
 * copies, then call publishTrackers, and the get methods throw InvalidParameterException where the
 * matching find returns null.
 */
package pl.fenlalia.gjd.providers

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.security.InvalidParameterException
import localizable.LocalizableChanger
import localizable.LocalizableLookup
import localizable.LocalizableProvider
import pl.fenlalia.tracker.beans.Child
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.enums.TrackerFunction
import pl.fenlalia.gjd.repository.LocalizableRepository
import pl.fenlalia.gjd.utils.shareRefCount
import unnamed.SchedulersProvider

class LocalizableDataHolder(
        val localizableRepository: LocalizableRepository,
        private val schedulersProvider: SchedulersProvider,
        private val allLocalizableSubject: BehaviorSubject<List<Localizable>> = BehaviorSubject.create()
) : LocalizableChanger, LocalizableProvider, LocalizableLookup {
    /**
     * Last list seen from the repository stream; also the value emitted to subscribers when the
     * stream fails.
     */
    var localizables: List<Localizable> = emptyList()

    init {
        // Because the subject itself is the subscriber, repository completion or error reaches it
        // too; the cache is written before the subject emits.
        localizableRepository.allLocalizablesStateChanges().doOnNext { localizables = it }.subscribe(allLocalizableSubject)
    }

    override fun onLocalizablesChangesObservable(): Observable<List<Localizable>> {
        return allLocalizableSubject
                .shareRefCount()
                .observeOn(schedulersProvider.io())
                .doOnError { localizables = emptyList() }
                .onErrorReturn { localizables }
                .onErrorResumeNext { _: Throwable -> Observable.just(localizables) }
                .observeOn(schedulersProvider.mainThread())
    }

    override fun getUnsharedGpsTrackers(): List<GpsTracker> {
        return localizableRepository.gpsTrackers.filter { !it.isSharedIn }
    }

    override fun findGpsTrackerById(id: Long): GpsTracker? {
        // Matches by absolute value: asking for -7 finds a tracker stored with id 7 or -7.
        return localizableRepository.gpsTrackers.firstOrNull { Math.abs(it.id) == Math.abs(id) }
    }

    override fun findGpsTrackerByTrackerId(trackerId: TrackerId): GpsTracker? {
        return localizableRepository.gpsTrackers.firstOrNull {
            it.trackerId == trackerId
        }
    }

    override fun getGpsTrackerById(id: Long): GpsTracker {
        return findGpsTrackerById(id)
                ?: throw InvalidParameterException("GpsTracker with given ID ($id) does not exist or is not assigned to current account.")
    }

    override fun getGpsTrackerByTrackerId(trackerId: TrackerId): GpsTracker {
        return findGpsTrackerByTrackerId(trackerId)
                ?: throw InvalidParameterException("GpsTracker with given ID (${trackerId.trackerId}) does not exist or is not assigned to current account.")
    }

    override fun findChildById(id: Long) =
            localizableRepository.childTrackers.firstOrNull { it.id == id }


    override fun hasLocalizableWifiScanTracker() =
            localizableRepository
                    .gpsTrackers
                    .any {
                        // A tracker counts only if it supports WIFI_SCAN, can be localized and is
                        // not shared in; one such tracker is enough.
                        it.supportsFunction(TrackerFunction.WIFI_SCAN) &&
                                it.canBeLocalized() &&
                                !it.isSharedIn
                    }


    override fun getChildById(id: Long): Child {
        return findChildById(id)
                ?: throw InvalidParameterException("Child with given ID ($id) does not exist or is not assigned to current account.")
    }

    override fun addLocalizable(localizable: Localizable) {
        if (localizable is Child) {
            // The list is copied, edited and assigned back instead of mutated in place, then
            // published; adding the same object twice leaves two entries, and types other than
            // Child and GpsTracker are ignored.
            val list = localizableRepository.childTrackers.toMutableList()
            list.add(localizable)
            localizableRepository.childTrackers = list
            localizableRepository.publishTrackers()
        } else if (localizable is GpsTracker) {
            val list = localizableRepository.gpsTrackers.toMutableList()
            list.add(localizable)
            localizableRepository.gpsTrackers = list
            localizableRepository.publishTrackers()
        }
    }

    override fun saveGpsTracker(tracker: GpsTracker) = localizableRepository.updateGpsTracker(tracker)

    override fun getLocalizableById(id: Long): Localizable {
        return findLocalizableById(id) ?: throw InvalidParameterException("Localizable with given ID ($id) does not exist or is not assigned to current account.")
    }

    // Positive IDs belong to children, all others to GPS trackers (matched by absolute value).
    override fun findLocalizableById(id: Long): Localizable? {
        // An id of 0 goes to the GPS tracker branch.
        return if (id > 0) {
            localizableRepository.childTrackers?.firstOrNull { it.id == id }
        } else {
            localizableRepository.gpsTrackers?.firstOrNull { Math.abs(it.id) == Math.abs(id) }
        }
    }

    override fun removeLocalizable(localizable: Localizable) {
        if (localizable is Child) {
            val list = localizableRepository.childTrackers.toMutableList()
            // remove drops only the first equal element; if none matches, the list is unchanged
            // but publishTrackers still runs.
            list.remove(localizable)
            localizableRepository.childTrackers = list
            localizableRepository.publishTrackers()
        } else if (localizable is GpsTracker) {
            val list = localizableRepository.gpsTrackers.toMutableList()
            list.remove(localizable)
            localizableRepository.gpsTrackers = list
            localizableRepository.publishTrackers()
        }
    }

    override fun hasUnsharedLocalizables(): Boolean {
        val children = localizableRepository.childTrackers
                .filter { !it.isSharedIn }
        // True if either a child or a GPS tracker is not shared in.
        return children.isNotEmpty() || getUnsharedGpsTrackers().isNotEmpty()
    }
}
