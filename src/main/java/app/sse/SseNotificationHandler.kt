package app.sse

import android.app.Application
import com.google.android.gms.maps.model.LatLng
import io.reactivex.subjects.PublishSubject
import localizable.LocalizableProvider
import models.ZendaRaResponse
import pl.fenlalia.gjd.network.sse.SseClient
import pl.fenlalia.gjd.network.sse.SseLocationItem
import pl.fenlalia.gjd.network.sse.SseNotificationItem
import pl.fenlalia.tracker.beans.AlertObject
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.tracker.beans.SseLocationSchema
import pl.fenlalia.tracker.beans.SubscriptionLevelInfo
import pl.fenlalia.tracker.beans.TrackerConfigurationStatus
import pl.fenlalia.tracker.beans.TrackerNewImageInfo
import pl.fenlalia.tracker.beans.TrackerNewVoiceMessageInfo

/**
 * Between the live event stream and the app: the SSE event consumers update the localizables and
 * publish what changed here, and the ping service subscribes to each subject.
 */
class SseNotificationHandler(
    val sseClient: SseClient,
    val localizableProvider: LocalizableProvider,
    val dataHolderProvider: Application,
) {
    /** Id of a localizable whose state changed. */
    val idSubject: PublishSubject<Long> = PublishSubject.create()
    /** Location results: final, requested and on-demand. */
    val alertSubject: PublishSubject<SseLocationItem> = PublishSubject.create()
    val zoneSubject: PublishSubject<TrackerNewImageInfo> = PublishSubject.create()
    val popupSubject: PublishSubject<TrackerNewVoiceMessageInfo> = PublishSubject.create()
    /** New alarms of children and trackers, to be shown as notifications. */
    val notificationSubject: PublishSubject<SseNotificationItem> = PublishSubject.create()
    val trackerSubject: PublishSubject<ZendaRaResponse> = PublishSubject.create()
    val measurementSubject: PublishSubject<SubscriptionLevelInfo> = PublishSubject.create()
    val subscriptionSubject: PublishSubject<TrackerConfigurationStatus> = PublishSubject.create()

    /**
     * A new alarm: it becomes the localizable's latest alert, its location (when it has one) the
     * localizable's position, and it is published for the notification.
     */
    fun applyAlert(localizable: Localizable, location: SseLocationSchema?, item: SseNotificationItem, alertObject: AlertObject) {
        localizable.alertList.add(alertObject)
        if (location != null) {
            localizable.latLng = LatLng(location.lat, location.lon)
            localizable.locationDescription = location.description
            localizable.locationShortDescription = location.description
            localizable.locationDate = location.locationTime
            localizable.locationAccuracy = location.accuracy
            item.locationTimestamp?.let { localizable.locationTimestamp = it }
        }
        idSubject.onNext(localizable.id)
        notificationSubject.onNext(item)
    }
}
