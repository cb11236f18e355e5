/*
 * Converts the API tracker model into the GpsTracker bean used elsewhere. toGpsTracker copies
 * fields section by section and delegates enum translation to toAlertType for alarms and
 * toLocationRequestStatus for the location request state. Optional sections are applied only when
 * present.
 */
package app.api.models

import com.google.android.gms.maps.model.LatLng

import app.dialogs.AppLogger
import app.api.models.LocationMappers.toLocationSource

import pl.fenlalia.tracker.beans.AlertObject
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.gjd.communication.frames.data.AlarmTypeApi
import pl.fenlalia.gjd.communication.frames.data.LocationStatus
import pl.fenlalia.gjd.communication.frames.data.SubscriptionStatus
import pl.fenlalia.gjd.enums.AlertType
import pl.fenlalia.gjd.enums.LocationRequestStatusEnum
import pl.fenlalia.gjd.healthCard.domain.ZendaRaResult

/**
 * Builds a new GpsTracker on each call, so alertList starts from whatever the bean's constructor
 * holds before alarms are appended.
 */
fun GpsTrackerAPIModel.toGpsTracker(): GpsTracker {
    val tracker = GpsTracker()
    tracker.id = id
    tracker.name = name
    tracker.msisdn = msisdn

    // Properties
    tracker.isManageable = properties.parentIsAdmin
    tracker.isFavourite = properties.favorite
    tracker.isSharedIn = properties.shared

    // Current status
    tracker.isOnline = currentStatus.online
    tracker.isPoweredOn = currentStatus.poweredOn
    tracker.batteryLevel = currentStatus.batteryLevel.toInt()
    tracker.stepCounter = currentStatus.stepsCounter
    tracker.stepGoal = currentStatus.defaultStepsToPedometer
    // If no ConfigurationStatus entry has a matching value, firstOrNull leaves the field null; for
    // example, an API value of 7 with no entry whose value is 7 yields null.
    tracker.configurationStatus = GpsTracker.ConfigurationStatus.entries.firstOrNull {
        it.value == currentStatus.configurationStatus.toInt()
    }
    tracker.configurationPercentage = currentStatus.configurationPercentage.toInt()
    // The pulse is wrapped as is, so a null pulse gives a ZendaRaResult with a null pulse.
    tracker.zendaRaResult = ZendaRaResult(pulse = currentStatus.pulse)
    // pulseTimestamp is written only when a measurement date exists, as epoch milliseconds from
    // Date.time.
    currentStatus.pulseMeasurementDate?.let {
        tracker.pulseTimestamp = it.time
    }

    // locationStatus
    tracker.locationRequestStatus = locationStatus?.let { toLocationRequestStatus(it) }

    // Features
    tracker.deviceColor = personalTrackerDeviceFeatures.deviceColor
    tracker.deviceModel = personalTrackerDeviceFeatures.deviceTypeId
    tracker.deviceModelName = personalTrackerDeviceFeatures.deviceTypeName
    tracker.marketingName = personalTrackerDeviceFeatures.marketingName
    // This when is exhaustive over SubscriptionStatus, so a new constant must be added here for
    // this to compile; only ACTIVE maps to 1.
    tracker.trackerStatus = when (subscriptionStatus) {
        SubscriptionStatus.ACTIVE -> 1
        SubscriptionStatus.INACTIVE, SubscriptionStatus.DELETED -> 0
    }

    // Movement Zone
    personalTrackerMovementData?.let {
        // A missing sound flag becomes false, and a null radius stays null.
        tracker.isMovementNotificationSoundEnabled = it.soundNotificationEnabled ?: false
        tracker.movementNotificationRadius = it.radius?.toInt()

        val lat = it.movementAreaLat
        val lon = it.movementAreaLon
        // The movement centre is set only when both coordinates are present; one missing value
        // leaves the previous LatLng.
        if (lat != null && lon != null) {
            tracker.movementNotificationLatLng = LatLng(lat, lon)
        }
    }

    // Live Tracking
    liveTracking?.let {
        // Any non-zero status counts as active, so 2 yields true just as 1 does.
        tracker.liveTrackingStatus = it.liveTrackingStatus != 0
        tracker.liveTrackingEndTime = it.liveTrackingEndDate
        tracker.liveTrackingEstUpTime = it.liveTrackingEstimatedUptime
    }

    // Inbox
    inboxStatus?.let {
        tracker.newVoiceMessagesCount = it.newVoiceMessageNumber
        tracker.newPhotoMessagesCount = it.newImagesNumber
    }

    // Notifications
    personalTrackerNotification?.let {
        tracker.isBatteryNotificationEnabled = it.lowBatteryNotificationEnabled
        tracker.isRemovedFromHandNotificationEnabled = it.removeFromHandNotificationEnabled
        tracker.isMovementNotificationEnabled = it.movementNotificationEnabled
    }

    // Location
    location?.let {
        tracker.latLng = LatLng(it.lat, it.lon)
        tracker.locationDescription = it.description
        tracker.locationShortDescription = it.descriptionWithoutAccuracy
        // locationDate gets Date.toString() text, while locationTimestamp below gets epoch
        // milliseconds from the same date.
        tracker.locationDate = it.date.toString()
        tracker.locationTimestamp = it.date.time
        tracker.locationAccuracy = it.accuracy?.toInt()
        // The current and previous location sources both receive the same value, taken from the
        // single API type field.
        tracker.locationSource = it.type?.toLocationSource()
        tracker.prevLocationSource = it.type?.toLocationSource()
    }

    // Alerts
    alarms?.let {
        // Alarms whose type is null are logged and dropped by mapNotNull, so alertList receives
        // only typed alerts, each with its id, mapped AlertType and date in epoch milliseconds.
        tracker.alertList.addAll(it.mapNotNull { a ->
            if (a.type == null) {
                AppLogger.logDebug(alarms, "Unknown alarm type id=${a.id} at ${a.date}")
                null
            } else {
                AlertObject(a.id, a.type.toAlertType(), a.date.time)
            }
        })
    }

    tracker.healthcareEnabled = healthcareEnabled
    return tracker
}

/**
 * Exhaustive one-to-one mapping, so every AlarmTypeApi constant needs a branch here.
 */
fun AlarmTypeApi.toAlertType(): AlertType = when (this) {
    AlarmTypeApi.FALL_DOWN -> AlertType.FALL_DOWN
    AlarmTypeApi.ALARM_SOS -> AlertType.TRACKER_SOS
    AlarmTypeApi.BATTERY_LOW -> AlertType.LOW_BATTERY
    AlarmTypeApi.MOVEMENT_START -> AlertType.TRACKER_MOVEMENT
    AlarmTypeApi.REMOVE_FROM_HAND -> AlertType.REMOVE_FROM_HAND
    AlarmTypeApi.NOT_WEARING -> AlertType.NOT_WEARING
}

/**
 * A null status, or any value not listed, falls to the else branch and maps to
 * LOCATED_FINAL_LOCATION.
 */
fun toLocationRequestStatus(status: LocationStatus?): LocationRequestStatusEnum =
    when (status) {
        LocationStatus.FAILED -> LocationRequestStatusEnum.FINISHED_UNSUCCESSFUL
        LocationStatus.HALF_DONE -> LocationRequestStatusEnum.LOCATED_WAITING_ASYNC
        LocationStatus.FULLY_DONE -> LocationRequestStatusEnum.LOCATED_FINAL_LOCATION
        LocationStatus.ACCEPTED_IN_PROGRESS -> LocationRequestStatusEnum.WAITING_ASYNC
        LocationStatus.REJECTED_NO_AGREE -> LocationRequestStatusEnum.REJECTED_NO_LOCATION_AGREE
        LocationStatus.REJECTED_PARENT_WITHOUT_BR -> LocationRequestStatusEnum.REJECTED_NO_SAFE_FAMILY_PACKAGE
        LocationStatus.REJECTED_CHILD_WITHOUT_BR -> LocationRequestStatusEnum.REJECTED_CHILD_HAS_NO_APP
        // Both rejection reasons collapse into one app status.
        LocationStatus.REJECTED_GCM_NOT_SUPPORTED,
        LocationStatus.REJECTED_NO_LOCATION_POINTS,
            -> LocationRequestStatusEnum.REJECTED_GSM_LOCATION_TEMPORALLY_BLOCKED

        LocationStatus.REJECTED_TEMPORARY_BLOCKADE -> LocationRequestStatusEnum.REJECTED_NOT_ENOUGH_TOKENS
        LocationStatus.PENDING -> LocationRequestStatusEnum.PENDING
        else -> LocationRequestStatusEnum.LOCATED_FINAL_LOCATION
    }
