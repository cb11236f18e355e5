package app.galvetro

import app.analytics.GalveTroLogger
import app.events.AreaLocatingStatusEvent
import app.events.PreciseLocatingStatusEvent
import app.galvetro.model.MyPhoneLocationData
import reactive.LocalizableSubject
import pl.fenlalia.gjd.utils.shareRefCount

class LocationDataPublisher(val logger: GalveTroLogger) {

    private val subject = LocalizableSubject.create<MyPhoneLocationData>()

    /**
     * Delivers one item and then completes, and fails if the stream ends before any item arrives.
     */
    fun getLocationOnce() = subject.shareRefCount().firstOrError().hide()

    fun publishLocationData(myPhoneLocationData: MyPhoneLocationData) {
        logger.trackLocationDataSource(AreaLocatingStatusEvent(myPhoneLocationData.areaLocationActive))
        logger.trackLocationDataSource(PreciseLocatingStatusEvent(myPhoneLocationData.preciseLocationActive))
        // Both status events are tracked before subscribers receive the data.
        subject.onNext(myPhoneLocationData)
    }
}
