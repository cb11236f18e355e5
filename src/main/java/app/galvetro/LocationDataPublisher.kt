/*
 * Holds the latest phone location data in a BehaviorSubject and logs its area and precise locating
 * status through the logger each time new data is published.
 */
package app.galvetro

import app.analytics.GalveTroLogger
import app.events.AreaLocatingStatusEvent
import app.events.PreciseLocatingStatusEvent
import app.galvetro.model.MyPhoneLocationData
import io.reactivex.subjects.BehaviorSubject
import pl.fenlalia.gjd.utils.shareRefCount

class LocationDataPublisher(val logger: GalveTroLogger) {

    val subject = BehaviorSubject.create<MyPhoneLocationData>()

    fun getLocationOnce() = subject.shareRefCount().firstOrError().hide()

    fun publishLocationData(myPhoneLocationData: MyPhoneLocationData) {
        logger.trackLocationDataSource(AreaLocatingStatusEvent(myPhoneLocationData.isAreaLocationActive))
        logger.trackLocationDataSource(PreciseLocatingStatusEvent(myPhoneLocationData.isPreciseLocationActive))
        // Emits only after both status events are tracked, so subscribers see data whose status is
        // already logged.
        subject.onNext(myPhoneLocationData)
    }
}
