/*
 * Carries one location result as a serializable event item: its status, optional coordinates and
 * texts, and three mutable flags. Failure, coordinate pair and formatted date are derived from
 * these fields.
 */
package pl.fenlalia.gjd.network.sse

import com.google.android.gms.maps.model.LatLng
import java.io.Serializable
import java.text.SimpleDateFormat
import pl.fenlalia.tracker.beans.BtsData
import pl.fenlalia.gjd.enums.LocationRequestStatusEnum
import pl.fenlalia.gjd.enums.LocationSource

data class SseLocationItem(
    val localizableId: Long,
    val status: LocationRequestStatusEnum,
    val lat: Double? = null,
    val lon: Double? = null,
    val locationDesc: String? = null,
    val locationShortDesc: String? = null,
    val locationDateTimestamp: Long? = null,
    val locationAccuracy: Int = 0,
    val locationSource: LocationSource? = null,
    val btsData: BtsData? = null,
    val popupTitle: String? = null,
    val popupMessage: String? = null,
    val activateSFPackageLa: String? = null,
    val activateSFPackageSMSContent: String? = null,
    val activateSFPackageSentMessage: String? = null,
    val tipId: Long? = null,
    val infoScreenId: Long? = null,
    var isImproving: Boolean = false,
    var onRequest: Boolean = false,
    var wasRead: Boolean = false
) : Serializable {

    /**
     * True for every status except LOCATED_WAITING_ASYNC, LOCATED_FINAL_LOCATION and
     * WAITING_ASYNC. Since status is a val, the lazily cached answer cannot go stale.
     */
    val didFail: Boolean by lazy {
        (LocationRequestStatusEnum.LOCATED_WAITING_ASYNC != status
            && LocationRequestStatusEnum.LOCATED_FINAL_LOCATION != status
            && LocationRequestStatusEnum.WAITING_ASYNC != status)
    }

    /**
     * Null unless both coordinates are present, and a new LatLng is built on each read.
     */
    val latLon: LatLng?
        get() = if (lat != null && lon != null) {
            LatLng(lat, lon)
        } else {
            null
        }

    /**
     * Null without a timestamp; otherwise the value is read as epoch milliseconds and shown as
     * yyyy-MM-dd HH:mm:ss in the default time zone.
     */
    val locationDateFormatted: String? by lazy {
        locationDateTimestamp?.run {
            dateFormat.format(this)
        } ?: run {
            null
        }
    }

    companion object {
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    }
}
