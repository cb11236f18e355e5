/*
 * Models one tracked device as a mutable data class that extends Localizable and can be sent
 * through an Android Parcel. Constructor properties hold location, alerts, model data,
 * configuration progress, online state and supported functions. Checks such as canBeLocalized,
 * isConfigurationInProgress and isTrackerOffline combine trackerStatus, configurationStatus,
 * configurationPercentage, isOnline and trackerFunctions. The setters of id and
 * movementNotificationRadius copy their values into _id and _movementNotificationRadius, which are
 * the fields writeToParcel writes. GpsTrackerCreator, exposed as CREATOR, rebuilds instances and
 * must read fields in exactly the order and with the presence flags writeToParcel uses.
 */
package pl.fenlalia.tracker.beans

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import device.DeviceDescriptionProvider
import kotlin.math.abs
import pl.fenlalia.androidutils.enums.DeviceType
import pl.fenlalia.androidutils.enums.DeviceType.WATCH
import pl.fenlalia.tracker.beans.ConnectedObject.ObjectType
import pl.fenlalia.tracker.beans.ConnectedObject.ObjectType.PERSONAL_TRACKER
import pl.fenlalia.tracker.beans.GpsTracker.ConfigurationStatus.FINISHED
import pl.fenlalia.tracker.beans.GpsTracker.ConfigurationStatus.IDLE
import pl.fenlalia.gjd.communication.frames.api.FunctionsAccess
import pl.fenlalia.gjd.communication.frames.response.OnlineStatus
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.enums.LocationRequestStatusEnum
import pl.fenlalia.gjd.enums.LocationSource
import pl.fenlalia.gjd.enums.TrackerFunction
import pl.fenlalia.gjd.enums.TrackerFunction.BATTERY_SAVING
import pl.fenlalia.gjd.enums.TrackerFunction.PERIODIC_SERVER_COMMUNICATION
import pl.fenlalia.gjd.enums.TrackerFunction.WIFI_SCAN
import pl.fenlalia.gjd.healthCard.domain.ZendaRaResult
import pl.fenlalia.gjd.locationsharing.domain.ShareLocationInfo

/**
 * As a data class, equals, hashCode and copy see only the constructor properties, so id and
 * movementNotificationRadius count only through the backing fields their setters keep in step.
 */
data class GpsTracker(
    override var _id: Long = 0,
    override var latLng: LatLng? = null,
    override var name: String = "",
    override var msisdn: String = "",
    override var locationDescription: String? = null,
    override var locationShortDescription: String? = null,
    override var locationDate: String? = null,
    override var locationTimestamp: Long = 0,
    override var locationAccuracy: Int? = 0,
    override var shareLocationInfo: ShareLocationInfo? = null,
    override var isSharedIn: Boolean = false,
    override val alertList: MutableList<AlertObject> = arrayListOf(),
    override var locationSource: LocationSource? = null,
    override var prevLocationSource: LocationSource? = null,
    override var isFavourite: Boolean = false,
    override var isManageable: Boolean = false,
    override val objectType: ObjectType = PERSONAL_TRACKER,
    var attachedToChildId: Long? = null,
    var stepCounter: Int? = null,
    var stepGoal: Int? = null,
    // Access granted / Access not granted
    var trackerStatus: Int = STATUS_NOT_ACTIVE,
    var isBatteryNotificationEnabled: Boolean = false,
    var liveTrackingStatus: Boolean = false,
    var liveTrackingEndTime: Long? = null,
    var liveTrackingEstUpTime: Int? = null,
    var movementNotificationLatLng: LatLng? = null,
    var isMovementNotificationSoundEnabled: Boolean = false,
    var isRemovedFromHandNotificationEnabled: Boolean? = null,
    var deviceModel: Long = 0,
    var deviceModelName: String? = null,
    var deviceColor: String? = null,
    var deviceType: DeviceType = WATCH,
    var configurationStatus: ConfigurationStatus? = IDLE,
    var configurationPercentage: Int = 0,
    var isOnline: Boolean = false,
    var isPoweredOn: Boolean = false,
    var newVoiceMessagesCount: Int = 0,
    var newPhotoMessagesCount: Int = 0,
    var isImageCaptureError: Boolean = false,
    var zendaRaResult: ZendaRaResult? = null,
    var pulseTimestamp: Long? = -1L,
    var isManualMsisdn: Boolean = false,
    var marketingName: String? = null,
    var locationRequestStatus: LocationRequestStatusEnum? = null,
    var isBatterySavingOn: Boolean = false,
    var batteryLevel: Int = 0,
    var isMovementNotificationEnabled: Boolean = false,
    var _movementNotificationRadius: Int = 0,
    var trackerFunctions: List<TrackerFunction> = emptyList(),
    var functionAccess: FunctionsAccess? = null,
    var healthcareEnabled: Boolean = false,
    var onlineStatus: OnlineStatus? = null
) : Localizable(), Parcelable {
    // The initializer copies _id as it is, without the setter, so id is negated only after its
    // first assignment. Assigning 42 or -42 stores -42 in both id and _id.
    override var id: Long = _id
        set(serverId) {
            field = -abs(serverId)
            _id = field
        }

    // Starts as a plain copy of _movementNotificationRadius. Assigning null stores -1 in both
    // fields, so the getter does not return null after any assignment, and a parcelled copy
    // carries -1.
    var movementNotificationRadius: Int? = _movementNotificationRadius
        set(movementNotificationRadius) {
            if (movementNotificationRadius != null) {
                field = movementNotificationRadius
                _movementNotificationRadius = movementNotificationRadius
            } else {
                field = -1
                _movementNotificationRadius = -1
            }
        }

    // A new TrackerId is built from serverId on every read.
    val trackerId: TrackerId
        get() = TrackerId((serverId))

    // Only STATUS_ACTIVE (1) grants access; any other value, including the default
    // STATUS_NOT_ACTIVE, does not.
    fun accessGranted(): Boolean = trackerStatus == STATUS_ACTIVE

    // Example: status 1, configuration PROCESSING at 100 percent is not in progress, so the
    // tracker can be localized; status 1 with IDLE at 40 percent cannot.
    override fun canBeLocalized(): Boolean = accessGranted() && !isConfigurationInProgress

    override fun showLocalizationAccuracyAndType(): Boolean = true

    // The point is replaced only when both coordinates are present; if either is null the previous
    // value is kept, not cleared.
    fun setMovementNotificationLatLng(lat: Double?, lon: Double?) {
        if (lat != null && lon != null) {
            movementNotificationLatLng = LatLng(lat, lon)
        }
    }

    // Looks the description up by the numeric deviceModel on each call.
    fun getDeviceDescription(deviceDescriptionProvider: DeviceDescriptionProvider) = deviceDescriptionProvider.describe(deviceModel)

    // Either FINISHED or a percentage of 100 or more ends configuration. A null status counts as
    // not FINISHED, so null at 50 percent is still in progress.
    val isConfigurationInProgress: Boolean
        get() = configurationStatus != FINISHED && configurationPercentage < 100

    fun hasBatterySavingMode() = supportsFunction(BATTERY_SAVING)

    // True if at least one listed function is in trackerFunctions; with no arguments it returns
    // false.
    fun supportsAnyFunction(vararg trackerFunction: TrackerFunction) = trackerFunctions.any { it in trackerFunction }

    // True if WIFI_SCAN appears in the model's description or in this tracker's own function list;
    // the provider is asked on every call.
    fun supportsHomeWifi(deviceDescriptionProvider: DeviceDescriptionProvider) =
        deviceDescriptionProvider.describe(deviceModel).trackerFunctions.contains(WIFI_SCAN) || supportsFunction(WIFI_SCAN)

    fun supportsFunction(trackerFunction: TrackerFunction) = trackerFunctions.contains(trackerFunction)

    // A tracker that supports PERIODIC_SERVER_COMMUNICATION is never reported offline here; it is
    // instead handled by shouldShowTrackerOnlineStatus. A tracker still configuring is also not
    // offline.
    fun isTrackerOffline(): Boolean {
        return !isOnline && configurationStatus == FINISHED && !supportsFunction(PERIODIC_SERVER_COMMUNICATION)
    }

    // Requires a known nextOnlineDate, so an offline tracker with no onlineStatus or no next date
    // returns false.
    fun shouldShowTrackerOnlineStatus(): Boolean {
        return supportsFunction(PERIODIC_SERVER_COMMUNICATION) && !isOnline && onlineStatus?.nextOnlineDate != null
    }

    // The numeric value differs from the ordinal; writeToParcel stores the constant's name, so
    // renaming a constant changes what is written.
    enum class ConfigurationStatus(
        val value: Int
    ) {
        FINISHED(1),
        PROCESSING(2),
        ERROR(3),
        READY(4),
        IDLE(5);

        companion object
    }

    override fun describeContents(): Int = 0

    // Each nullable field is written as an int flag, 0 for null or 1 followed by the value; enums
    // are written by name and lists as a size followed by their elements.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(_id)
        out.writeParcelable(latLng, flags)
        out.writeString(name)
        out.writeString(msisdn)
        out.writeString(locationDescription)
        out.writeString(locationShortDescription)
        out.writeString(locationDate)
        out.writeLong(locationTimestamp)
        // locationAccuracy defaults to 0, not null, so the flag is 1 unless null was assigned.
        if (locationAccuracy == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(locationAccuracy!!)
        }
        if (shareLocationInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Calling writeToParcel directly writes no class name, unlike writeParcelable, so the
            // reader must know the type to build.
            shareLocationInfo?.writeToParcel(out, flags)
        }
        out.writeInt(if (isSharedIn) 1 else 0)
        // The count comes first so the reader knows how many AlertObject entries follow.
        out.writeInt(alertList.size)
        for (anAlertObject in alertList) {
            anAlertObject.writeToParcel(out, flags)
        }
        if (locationSource == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(locationSource?.name)
        }
        if (prevLocationSource == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(prevLocationSource?.name)
        }
        out.writeInt(if (isFavourite) 1 else 0)
        out.writeInt(if (isManageable) 1 else 0)
        out.writeString(objectType.name)
        if (attachedToChildId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(attachedToChildId!!)
        }
        if (stepCounter == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(stepCounter!!)
        }
        if (stepGoal == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(stepGoal!!)
        }
        out.writeInt(trackerStatus)
        out.writeInt(if (isBatteryNotificationEnabled) 1 else 0)
        out.writeInt(if (liveTrackingStatus) 1 else 0)
        if (liveTrackingEndTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(liveTrackingEndTime!!)
        }
        if (liveTrackingEstUpTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(liveTrackingEstUpTime!!)
        }
        // writeParcelable records null on its own, so no presence flag is written before this
        // LatLng or the one at the start.
        out.writeParcelable(movementNotificationLatLng, flags)
        out.writeInt(if (isMovementNotificationSoundEnabled) 1 else 0)
        // A nullable Boolean has three states: flag 0 for null, otherwise flag 1 followed by 1 or
        // 0.
        if (isRemovedFromHandNotificationEnabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isRemovedFromHandNotificationEnabled!!) 1 else 0)
        }
        out.writeLong(deviceModel)
        out.writeString(deviceModelName)
        out.writeString(deviceColor)
        out.writeString(deviceType.name)
        if (configurationStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(configurationStatus?.name)
        }
        out.writeInt(configurationPercentage)
        out.writeInt(if (isOnline) 1 else 0)
        out.writeInt(if (isPoweredOn) 1 else 0)
        out.writeInt(newVoiceMessagesCount)
        out.writeInt(newPhotoMessagesCount)
        out.writeInt(if (isImageCaptureError) 1 else 0)
        if (zendaRaResult == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            zendaRaResult?.writeToParcel(out, flags)
        }
        // pulseTimestamp defaults to -1L, not null, so by default flag 1 and -1 are written.
        if (pulseTimestamp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(pulseTimestamp!!)
        }
        out.writeInt(if (isManualMsisdn) 1 else 0)
        out.writeString(marketingName)
        if (locationRequestStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(locationRequestStatus?.name)
        }
        out.writeInt(if (isBatterySavingOn) 1 else 0)
        out.writeInt(batteryLevel)
        out.writeInt(if (isMovementNotificationEnabled) 1 else 0)
        // Writes the backing field, which holds -1 after null was assigned to
        // movementNotificationRadius.
        out.writeInt(_movementNotificationRadius)
        out.writeInt(trackerFunctions.size)
        // Each function is written by its own writeToParcel after the count.
        for (trackerFunction in trackerFunctions) {
            trackerFunction.writeToParcel(out, flags)
        }
        if (functionAccess == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            functionAccess!!.writeToParcel(out, flags)
        }
        out.writeInt(if (healthcareEnabled) 1 else 0)
        if (onlineStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            onlineStatus!!.writeToParcel(out, flags)
        }
    }

    companion object {
        /**
         * accessGranted compares trackerStatus with STATUS_ACTIVE; STATUS_NOT_ACTIVE is the
         * constructor default.
         */
        const val STATUS_NOT_ACTIVE: Int = 0
        const val STATUS_ACTIVE: Int = 1
        @JvmField
        val CREATOR: Parcelable.Creator<GpsTracker> = GpsTrackerCreator()
    }
}
