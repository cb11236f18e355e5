package app.sse

import events.DeviceMeasurementType
import locationsharing.model.ShareCanceled
import locationsharing.model.ShareInvitationRequest
import locationsharing.model.ShareRejected
import models.CalibrationStatusEvent
import models.StopLiveTrackingData
import models.VideoCallTimeLimitData
import models.VideoCallTrackerSubscriptionLimit
import models.ZendaRaResponse
import parcel.InProgressSseEvent
import pl.fenlalia.gjd.network.sse.SseClient.SseEventType
import pl.fenlalia.tracker.beans.BatteryLevelInfo
import pl.fenlalia.tracker.beans.BatterySavingStatus
import pl.fenlalia.tracker.beans.BloodSaturationData
import pl.fenlalia.tracker.beans.BodyTemperatureData
import pl.fenlalia.tracker.beans.ChildAppActivationInfo
import pl.fenlalia.tracker.beans.ChildLocationStatusSchema
import pl.fenlalia.tracker.beans.MinuteThresholdExceededData
import pl.fenlalia.tracker.beans.SseEventChildAlertItem
import pl.fenlalia.tracker.beans.SseEventTrackerAlarmItem
import pl.fenlalia.tracker.beans.SubscriptionLevelInfo
import pl.fenlalia.tracker.beans.TrackerConfigurationStatus
import pl.fenlalia.tracker.beans.TrackerLocationOnDemandStatus
import pl.fenlalia.tracker.beans.TrackerLocationStatusData
import pl.fenlalia.tracker.beans.TrackerNewImageInfo
import pl.fenlalia.tracker.beans.TrackerNewVoiceMessageInfo
import pl.fenlalia.tracker.beans.TrackerStatusInfo
import promotion.PromotionSseEvent
import pl.fenlalia.tracker.beans.TrackerStepsInfo
import pl.fenlalia.tracker.beans.VideoCallBusyData
import pl.fenlalia.tracker.beans.VideoCallCancelledData
import pl.fenlalia.tracker.beans.VideoCallRefusedData
import wifi.ScannedWifiSse
import wifi.ScannedWifiSseError

/**
 * Turns one received event into the object that the screens and services pick out of SseClient.eventSubject by
 * class. NEW_POPUP_MESSAGE and ZONE_EVENT (no class that a reader names) give null and are not published.
 */
class SseEventFactory(private val parser: SseEventParser) {

    fun create(type: SseEventType, data: String): Any? {
        val cls: Class<*> = when (SseEventSwitchMap.eventTypeCases[type.ordinal]) {
            1 -> VideoCallRefusedData::class.java
            2 -> VideoCallBusyData::class.java
            3 -> VideoCallCancelledData::class.java
            4 -> VideoCallTimeLimitData::class.java
            5 -> VideoCallTrackerSubscriptionLimit::class.java
            6 -> MinuteThresholdExceededData::class.java
            7 -> ZendaRaResponse::class.java
            8 -> TrackerLocationStatusData::class.java
            9 -> StopLiveTrackingData::class.java
            10 -> BodyTemperatureData::class.java
            11 -> BloodSaturationData::class.java
            12 -> CalibrationStatusEvent::class.java
            13 -> BatterySavingStatus::class.java
            14 -> SseEventTrackerAlarmItem::class.java
            15 -> TrackerConfigurationStatus::class.java
            16 -> ScannedWifiSse::class.java
            17 -> ScannedWifiSseError::class.java
            18 -> ShareInvitationRequest::class.java
            19 -> ShareCanceled::class.java
            20 -> ShareRejected::class.java
            21 -> ChildLocationStatusSchema::class.java
            22 -> BatteryLevelInfo::class.java
            23 -> TrackerStepsInfo::class.java
            24 -> SseEventChildAlertItem::class.java
            25 -> ChildAppActivationInfo::class.java
            26 -> TrackerNewImageInfo::class.java
            27 -> TrackerNewVoiceMessageInfo::class.java
            28 -> TrackerStatusInfo::class.java
            31 -> SubscriptionLevelInfo::class.java
            // The measurement's kind is named by the event, not by its data
            32 -> return parser.parse(data, InProgressSseEvent::class.java)?.copy(type = DeviceMeasurementType.BLOOD)
            33 -> return parser.parse(data, InProgressSseEvent::class.java)?.copy(type = DeviceMeasurementType.TEMPERATURE)
            34 -> return parser.parse(data, InProgressSseEvent::class.java)?.copy(type = DeviceMeasurementType.SATURATION)
            35 -> PromotionSseEvent::class.java
            36 -> TrackerLocationOnDemandStatus::class.java
            else -> return null
        }
        return parser.parse(data, cls)
    }
}
