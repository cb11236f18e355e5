/*
 * Wraps the server's report on a tracker's configuration progress, as parsed by Gson, and maps the
 * wire status onto GpsTracker.ConfigurationStatus. The live-tracking fields are public. Identity,
 * equality and toString depend only on tracker id, status and percentage.
 */
package pl.fenlalia.tracker.beans

import com.google.gson.annotations.SerializedName

import pl.fenlalia.gjd.domain.TrackerId

class TrackerConfigurationStatus(
    @SerializedName("trackerId")
    private val trackerId: TrackerId,
    @SerializedName("configurationStatus")
    private val configurationStatus: SseConfigurationStatus? = SseConfigurationStatus.STATUS_IDLE,
    @SerializedName("configurationPercentage")
    private val configurationPercentage: Int,
    /** The live tracking that the server sets up for this phone: on or off, since when, how long and how often (seconds). */
    @SerializedName("isActive")
    val isActive: Boolean = false,
    @SerializedName("receivedAt")
    val receivedAt: String? = null,
    @SerializedName("duration")
    val duration: Long = 0,
    @SerializedName("interval")
    val interval: Long = 0,
) {
    fun getTrackerId(): TrackerId = trackerId

    /**
     * A null status and any constant not listed here both map to IDLE. Null can occur because a
     * constructor default does not guarantee a non-null value.
     */
    fun getConfigurationStatus(): GpsTracker.ConfigurationStatus =
        when (configurationStatus) {
            SseConfigurationStatus.STATUS_FINISHED ->
                GpsTracker.ConfigurationStatus.FINISHED
            SseConfigurationStatus.STATUS_PROCESSING ->
                GpsTracker.ConfigurationStatus.PROCESSING
            SseConfigurationStatus.STATUS_ERROR -> GpsTracker.ConfigurationStatus.ERROR
            SseConfigurationStatus.STATUS_READY -> GpsTracker.ConfigurationStatus.READY
            else -> GpsTracker.ConfigurationStatus.IDLE
        }

    fun getConfigurationPercentage(): Int = configurationPercentage

    /**
     * Complete means exactly 100 and is independent of the status. For example, 99 or 101 gives
     * false, and FINISHED at 90 is still not complete.
     */
    fun isComplete(): Boolean {
        return configurationPercentage == 100
    }

    override fun toString(): String {
        return "TrackerConfigurationStatus(trackerId=$trackerId, configurationStatus=$configurationStatus, progress=$configurationPercentage)"
    }

    /**
     * isActive, receivedAt, duration and interval are ignored here. Two reports that differ only
     * in their live-tracking settings therefore compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackerConfigurationStatus) return false

        if (trackerId != other.trackerId) return false
        if (configurationStatus != other.configurationStatus) return false
        if (configurationPercentage != other.configurationPercentage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = trackerId.hashCode()
        // A null status contributes 0, matching the null-safe comparison in equals.
        result = 31 * result + (configurationStatus?.hashCode() ?: 0)
        result = 31 * result + configurationPercentage
        return result
    }

}
