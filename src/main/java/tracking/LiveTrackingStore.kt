package tracking

import io.reactivex.subjects.PublishSubject
import pl.fenlalia.tracker.beans.LiveTrackingInfo
import trackers.TrackerRepository

/**
 * Live tracking as the app knows it: which trackers are followed, whether the live tracking service
 * runs, and what happened to a followed tracker (disconnect soon, stopped).
 */
class LiveTrackingStore(val trackerRepository: TrackerRepository) {
    var trackingEnabled: Boolean = false
    val liveTrackerIds: MutableSet<Long> = LinkedHashSet()
    val liveTrackingInfo: PublishSubject<LiveTrackingInfo> = PublishSubject.create()
}
