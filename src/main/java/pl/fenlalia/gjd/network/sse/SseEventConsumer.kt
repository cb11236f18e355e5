/*
 * Turns one already-parsed server-sent event payload into changes on locally held trackers or
 * children and emissions on the observer's subjects. The branch is chosen by the integer eventId
 * fixed at construction. Most branches cast the untyped payload to the bean they expect, look up
 * the target in observer.localizableProvider, change fields on that object, and then emit either
 * its id on idSubject or a built item on another subject. A lookup that finds nothing usually ends
 * the branch with return and no emission. The consumer keeps no state of its own; everything it
 * changes belongs to objects reached through the observer.
 */
package pl.fenlalia.gjd.network.sse

import app.util3.toAlertObject
import io.reactivex.functions.Consumer
import java.text.ParseException
import app.api.models.LocationMappers.toLocation
import app.api.models.toAlertType
import app.api.models.toLocationRequestStatus
import models.ZendaRaResponse
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.tracker.beans.AlertObject
import pl.fenlalia.tracker.beans.BatteryLevelInfo
import pl.fenlalia.tracker.beans.BatterySavingStatus
import pl.fenlalia.tracker.beans.ChildAppActivationInfo
import pl.fenlalia.tracker.beans.ChildLocationStatusSchema
import pl.fenlalia.tracker.beans.Direction
import pl.fenlalia.tracker.beans.SseEventChildAlertItem
import pl.fenlalia.tracker.beans.SseEventTrackerAlarmItem
import pl.fenlalia.tracker.beans.SubscriptionLevelInfo
import pl.fenlalia.tracker.beans.TrackerConfigurationStatus
import pl.fenlalia.tracker.beans.TrackerLocationOnDemandStatus
import pl.fenlalia.tracker.beans.TrackerLocationStatusData
import pl.fenlalia.tracker.beans.TrackerNewImageInfo
import pl.fenlalia.tracker.beans.TrackerNewVoiceMessageInfo
import pl.fenlalia.tracker.beans.TrackerStatusInfo
import pl.fenlalia.tracker.beans.TrackerStepsInfo
import pl.fenlalia.tracker.beans.VoiceMessageType
import pl.fenlalia.gjd.communication.frames.data.AlarmStatus
import pl.fenlalia.gjd.enums.LocationRequestStatusEnum
import pl.fenlalia.gjd.enums.LocationSource
import pl.fenlalia.gjd.healthCard.domain.ZendaRaResult
import app.sse.DateFormats
import app.sse.SseNotificationHandler
import app.util.AppUtils

/**
 * One RxJava Consumer per event type: the same accept handles every payload, so eventId must match
 * the payload's class. Any eventId not listed in a case, negatives included, goes to the
 * location-on-demand branch.
 */
class SseEventConsumer(
        @JvmField val observer: SseNotificationHandler,
        @JvmField val eventId: Int,
) : Consumer<Any?> {

    /**
     * The annotation exposes ParseException to Java callers; the measurement branch catches its
     * own parse failure, so none escapes from there.
     */
    @Throws(ParseException::class)
    override fun accept(response: Any?) {
        when (eventId) {
            // Parental control access level changed
            12 -> {
                val r = response as SubscriptionLevelInfo
                // Requires the observer's dataHolderProvider to be the GJDApplication instance, or
                // the cast throws before anything is stored or emitted.
                val dataHolder = (observer.dataHolderProvider as GJDApplication).dataHolder
                val accessLevel = r.parentalControlAccessLevel
                dataHolder.parentalControlAccessLevel = accessLevel
                observer.measurementSubject.onNext(r)
            }

            // Final location of a tracker
            7 -> {
                val r = response as TrackerLocationStatusData
                // Looks up by the tracker-id object; the status branches below use
                // findGpsTrackerById with a numeric id instead.
                val tracker = observer.localizableProvider.findGpsTrackerByTrackerId(r.trackerId) ?: return
                // Copies the current source into prevLocationSource, but this branch never assigns
                // locationSource itself; the new source travels only in the emitted item.
                tracker.prevLocationSource = tracker.locationSource
                tracker.batteryLevel = r.batteryLevel

                // A payload without a location still updates the battery level above but emits
                // nothing.
                val loc = r.location ?: return
                // The timestamp is null when locationTime is absent, and the current time when the
                // parse returns null for a present string.
                val locationItem = SseLocationItem(
                        localizableId = r.trackerId.localizableId,
                        status = LocationRequestStatusEnum.LOCATED_FINAL_LOCATION,
                        lat = loc.lat,
                        lon = loc.lon,
                        locationDesc = loc.description,
                        locationShortDesc = loc.descriptionWithoutAccuracy,
                        locationAccuracy = loc.accuracy,
                        locationSource = loc.locationType?.let {
                            // valueOf is exact and case-sensitive, so a type string that names no
                            // LocationSource constant throws, runCatching turns that into null,
                            // and GSM is used.
                            runCatching { LocationSource.valueOf(it) }.getOrNull()
                        } ?: LocationSource.GSM,
                        locationDateTimestamp = loc.locationTime
                                ?.let { DateFormats.dateTimeFormat.parse(it)?.time ?: System.currentTimeMillis() },
                )
                // alertSubject carries location items from this branch, the child-location branch
                // and the on-demand branch.
                observer.alertSubject.onNext(locationItem)
            }

            // Battery saving mode of a tracker
            0 -> {
                // A null payload is cast without error and then ignored.
                val r = response as BatterySavingStatus?
                if (r != null) {
                    // The payload id is converted to Long because this lookup takes a numeric id.
                    val tracker = observer.localizableProvider.findGpsTrackerById(r.trackerId.toLong()) ?: return
                    tracker.isBatterySavingOn = r.enabled
                    // Only the id is emitted, so subscribers must read the updated fields from the
                    // tracker itself.
                    observer.idSubject.onNext(tracker.id)
                }
            }

            // Power and online state of a tracker
            6 -> {
                val r = response as TrackerStatusInfo
                val tracker = observer.localizableProvider.findGpsTrackerById(r.trackerId) ?: return
                tracker.isPoweredOn = r.poweredOn
                tracker.isOnline = r.online
                observer.idSubject.onNext(tracker.id)
            }

            // Step counter of a tracker
            8 -> {
                val r = response as TrackerStepsInfo
                val tracker = observer.localizableProvider.findGpsTrackerById(r.trackerId) ?: return
                tracker.stepGoal = r.defaultStepCounter
                tracker.stepCounter = r.stepCounter
                observer.idSubject.onNext(tracker.id)
            }

            // Battery level of a tracker
            3 -> {
                val r = response as BatteryLevelInfo
                val tracker = observer.localizableProvider.findGpsTrackerById(r.trackerId) ?: return
                // Alerts matching BatteryAlertPredicate are removed only when the level strictly
                // rises. For example, 20 to 35 removes them, but 35 to 35 or 35 to 10 keeps them.
                // The comparison must run before the assignment below overwrites the old level.
                if (r.batteryLevel > tracker.batteryLevel) {
                    tracker.alertList.removeAll(BatteryAlertPredicate(observer))
                }
                tracker.batteryLevel = r.batteryLevel
                observer.idSubject.onNext(tracker.id)
            }

            // Requested location of a child
            1 -> {
                val r = response as ChildLocationStatusSchema
                // The found child is discarded; the lookup only stops events for unknown children.
                observer.localizableProvider.findChildById(r.childId) ?: return

                val locData = r.location
                // Every location field is nullable here, so a pending request with no location
                // still emits. Accuracy falls back to 0, and isImproving is true only when the
                // status maps to LOCATED_WAITING_ASYNC.
                val item = SseLocationItem(
                        localizableId = r.childId,
                        status = toLocationRequestStatus(r.status),
                        lat = locData?.lat,
                        lon = locData?.lon,
                        locationDesc = locData?.description,
                        locationShortDesc = locData?.descriptionWithoutAccuracy,
                        locationAccuracy = locData?.accuracy ?: 0,
                        locationSource = locData?.locationType?.let {
                            // Same fallback to GSM as in the final-location branch.
                            runCatching { LocationSource.valueOf(it) }.getOrNull()
                        } ?: LocationSource.GSM,
                        locationDateTimestamp = locData?.locationTime?.let { AppUtils.parseIsoToEpochMillis(it) },
                        btsData = r.btsLocationData?.let { it.toLocation() },
                        popupTitle = r.popupTitle,
                        popupMessage = r.popupMessage,
                        isImproving = LocationRequestStatusEnum.LOCATED_WAITING_ASYNC == toLocationRequestStatus(r.status),
                )
                observer.alertSubject.onNext(item)
            }

            // Configuration progress of a tracker
            2 -> {
                val r = response as TrackerConfigurationStatus
                // Unlike most branches, a missing tracker does not end the branch.
                val tracker = observer.localizableProvider.findGpsTrackerByTrackerId(r.getTrackerId())
                if (tracker != null) {
                    tracker.configurationStatus = r.getConfigurationStatus()
                    tracker.configurationPercentage = r.getConfigurationPercentage()
                    observer.idSubject.onNext(tracker.id)
                }
                // Emitted even when no tracker matched, so subscribers still receive configuration
                // progress.
                observer.subscriptionSubject.onNext(r)
            }

            // Child activated the app
            11 -> {
                val r = response as ChildAppActivationInfo
                val child = observer.localizableProvider.findChildById(r.childId) ?: return
                // The flag is only ever set to true here.
                child.isAppActivated = true
                observer.idSubject.onNext(child.id)
            }

            // New alert of a child
            4 -> {
                val r = response as SseEventChildAlertItem
                val child = observer.localizableProvider.findChildById(r.localizableId) ?: return
                // The raw location is passed to applyAlert alongside the item built from it.
                val l = r.location

                // New alert items always start as ACTIVE.
                val item = SseNotificationItem(
                        alertType = r.alertType,
                        localizableId = child.id,
                        localizableName = child.name,
                        alertStatus = AlarmStatus.ACTIVE,
                    )
                item.alarmId = r.alertId
                item.alarmTime = r.alertTime
                // alertTime is parsed twice, once for the item and once for the alert object, so
                // the two timestamps come from the same string.
                item.alarmTimestamp = AppUtils.parseIsoToEpochMillis(r.alertTime)
                r.location?.let { loc ->
                    item.locationTime = loc.locationTime
                    item.locationTimestamp = AppUtils.parseIsoToEpochMillis(loc.locationTime)
                    item.address = loc.description
                    // shortAddress repeats the full description, unlike location items, which use
                    // descriptionWithoutAccuracy.
                    item.shortAddress = loc.description
                    item.lat = loc.lat
                    item.lon = loc.lon
                    item.accuracy = loc.accuracy
                }

                // The alert object is built by hand here, while the tracker-alarm branch uses
                // toAlertObject().
                val alertObject = AlertObject()
                alertObject.alertType = r.alertType
                alertObject.alertId = r.alertId
                alertObject.alertTimestamp = AppUtils.parseIsoToEpochMillis(r.alertTime)

                // applyAlert receives the child, the raw location, the display item and the alert
                // object together.
                observer.applyAlert(child, l, item, alertObject)
            }

            // New alarm of a tracker
            10 -> {
                val r = response as SseEventTrackerAlarmItem
                val tracker = observer.localizableProvider.findGpsTrackerById(r.trackerId) ?: return
                val l = r.location

                // The API alarm type is mapped with toAlertType() so tracker alarms share the
                // alert type used by child alerts.
                val item = SseNotificationItem(
                        alertType = r.alarmTypeApi.toAlertType(),
                        localizableId = tracker.id,
                        localizableName = tracker.name,
                        alertStatus = AlarmStatus.ACTIVE,
                    )
                item.alarmId = r.alarmId
                item.alarmTime = r.alarmTime
                item.alarmTimestamp = AppUtils.parseIsoToEpochMillis(r.alarmTime)
                l?.let { loc ->
                    item.locationTime = loc.locationTime
                    item.locationTimestamp = AppUtils.parseIsoToEpochMillis(loc.locationTime)
                    item.address = loc.description
                    item.shortAddress = loc.description
                    item.lat = loc.lat
                    item.lon = loc.lon
                    item.accuracy = loc.accuracy
                }

                // r.location is the same reference as l.
                observer.applyAlert(tracker, r.location, item, r.toAlertObject())
            }

            // New voice message from a tracker
            5 -> {
                val r = response as TrackerNewVoiceMessageInfo
                // Only incoming messages of type VOICE_MESSAGE count. Any other payload causes no
                // lookup and no emission.
                if (r.direction == Direction.IN && r.voiceMessageType == VoiceMessageType.VOICE_MESSAGE) {
                    val tracker = observer.localizableProvider.findGpsTrackerById(r.trackerId) ?: return
                    tracker.newVoiceMessagesCount += 1
                    // The raw info object is emitted, not the tracker id.
                    observer.popupSubject.onNext(r)
                }
            }

            // New photo from a tracker
            13 -> {
                val r = response as TrackerNewImageInfo
                val tracker = observer.localizableProvider.findGpsTrackerById(r.trackerId) ?: return
                tracker.newPhotoMessagesCount += 1
                // The photo info is emitted on zoneSubject after the unread count rises.
                observer.zoneSubject.onNext(r)
            }

            // Blood pressure and pulse measurement
            9 -> {
                // A null payload ends the branch through the elvis return.
                val r = response as ZendaRaResponse? ?: return

                // A payload without a tracker id is dropped before any change is made.
                val trackerId = r.trackerId?.toLong() ?: return
                val tracker = observer.localizableProvider.findGpsTrackerById(trackerId) ?: return
                // The reading is replaced before the date is examined, so it updates even if the
                // date fails to parse.
                tracker.zendaRaResult = ZendaRaResult(
                    pulse = r.pulse,
                    diastolicPressure = r.diastolicPressure,
                    systolicPressure = r.systolicPressure,
                )

                // Parse measurementDate and update pulseTimestamp
                r.measurementDate?.let { measurementDate ->
                    if (measurementDate.isNotEmpty()) {
                        try {
                            // The pattern has no zone, so the default time zone applies.
                            // DateFormat.parse reads from the start and ignores trailing text, so
                            // fractional seconds or an offset after the seconds field are dropped
                            // rather than rejected.
                            val formatter = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.getDefault())
                            val date = formatter.parse(measurementDate)
                            // return@let leaves only the let block, so the emission below still
                            // happens.
                            tracker.pulseTimestamp = date?.time ?: return@let
                        } catch (e: java.text.ParseException) {
                            // An unparsable date leaves pulseTimestamp unchanged
                        }
                    }
                }

                // Emitted whether or not pulseTimestamp changed.
                observer.trackerSubject.onNext(r)
            }

            // Location on demand status of a tracker
            else -> {
                // The lookup result is unused; it only drops events for unknown trackers.
                val r = response as TrackerLocationOnDemandStatus
                observer.localizableProvider.findGpsTrackerByTrackerId(r.trackerId) ?: return
                // Only the id and status are set; every other field of the item keeps its default.
                val item = SseLocationItem(
                        localizableId = r.trackerId.localizableId,
                        status = when (r.status) {
                            // The when has no else, so it compiles only while these arms cover
                            // every Status constant; a new constant needs a new arm here.
                            TrackerLocationOnDemandStatus.Status.PENDING -> LocationRequestStatusEnum.PENDING
                            TrackerLocationOnDemandStatus.Status.ACCEPTED_IN_PROGRESS -> LocationRequestStatusEnum.WAITING_ASYNC
                            TrackerLocationOnDemandStatus.Status.FAILED -> LocationRequestStatusEnum.FINISHED_UNSUCCESSFUL
                        },
                )
                observer.alertSubject.onNext(item)
            }
        }
    }
}
