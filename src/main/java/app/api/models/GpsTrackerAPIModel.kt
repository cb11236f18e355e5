/*
 * Describes one tracker as the API returns it, with Gson binding each JSON key to a property and
 * nested objects for status, location, features and settings; toGpsTracker converts it into a
 * GpsTracker bean.
 */
package app.api.models

import com.google.gson.annotations.SerializedName

import pl.fenlalia.gjd.communication.frames.data.LocationStatus
import pl.fenlalia.gjd.communication.frames.data.SubscriptionStatus

/**
 * The mapper skips nullable sections when they are null, so the bean keeps its defaults;
 * properties, currentStatus, deviceFeatures and subscriptionStatus are non-null in Kotlin and are
 * read unconditionally. Several property names differ from their keys, for example movementData
 * maps to personalTrackerMovementData.
 */
data class GpsTrackerAPIModel(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("msisdn") val msisdn: String,
    @SerializedName("alarms") val alarms: List<AlarmElement>?,
    @SerializedName("location") val location: Location?,
    @SerializedName("properties") val properties: PersonalTrackerProperties,
    @SerializedName("inboxStatus") val inboxStatus: InboxStatus?,
    @SerializedName("liveTracking") val liveTracking: LiveTracking?,
    @SerializedName("movementData") val personalTrackerMovementData: PersonalTrackerMovementData?,
    @SerializedName("currentStatus") val currentStatus: CurrentStatus,
    @SerializedName("notifications") val personalTrackerNotification: NotificationSettings?,
    @SerializedName("locationStatus") val locationStatus: LocationStatus?,
    @SerializedName("deviceFeatures") val personalTrackerDeviceFeatures: PersonalTrackerDeviceFeatures,
    @SerializedName("subscriptionStatus") val subscriptionStatus: SubscriptionStatus,
    @SerializedName("healthcareEnabled") val healthcareEnabled: Boolean
)
