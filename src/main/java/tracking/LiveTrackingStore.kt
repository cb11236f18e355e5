package tracking

import app.map.LocalizableSelection
import io.reactivex.subjects.PublishSubject
import pl.fenlalia.tracker.beans.LiveTrackingInfo
import trackers.TrackerRepository

/**
 * Live tracking as the app knows it: which trackers are followed (and selected on the map), whether
 * the live tracking service runs, and what happened to a followed tracker (disconnect soon, stopped).
 */
class LiveTrackingStore(val trackerRepository: TrackerRepository) {
    var trackingEnabled: Boolean = false
    val liveTrackerIds: MutableSet<Long> = LinkedHashSet()
    val liveTrackingInfo: PublishSubject<LiveTrackingInfo> = PublishSubject.create()

    /** The followed trackers selected on the map (the login selects each tracker that reports live tracking on). */
    val localizableSelection = LocalizableSelection()
}
