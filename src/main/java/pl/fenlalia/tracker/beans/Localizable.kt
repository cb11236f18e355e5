/*
 * Abstract parcelable base for an entity shown on a map. It holds its location, BTS data,
 * location-sharing state and a stack of alerts. Subclasses decide through `canBeLocalized` and
 * `showLocalizationAccuracyAndType`. The last item of `alertList` is the current alert, and
 * `alert`, `alertId`, `alertTimestamp` and `alertType` all read through it. `position` drives both
 * `getBtsData` and `getMarkerOptions`.
 */
package pl.fenlalia.tracker.beans

import android.content.Context
import android.os.Parcelable

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import locationData.BtsDataManipulatorsProvider
import locationData.LocalizableData

import org.threeten.bp.ZonedDateTime

import pl.fenlalia.gjd.domain.LocalizableId
import pl.fenlalia.gjd.enums.LocationSource
import pl.fenlalia.gjd.locationsharing.domain.ShareLocationInfo
import pl.fenlalia.gjd.locationsharing.domain.SharingType

abstract class Localizable(
        val showMapInfoView: Boolean = false,
        open var _id: Long = 0,
        open var _btsData: BtsData? = null,
        open var latLng: LatLng? = null,
        open val name: String = "",
        open val msisdn: String = "",
        open var locationDescription: String? = null,
        open var locationShortDescription: String? = null,
        open var locationDate: String? = null,
        open var locationTimestamp: Long = 0,
        open var locationAccuracy: Int? = 0,
        open var shareLocationInfo: ShareLocationInfo? = null,
        open val isSharedIn: Boolean = false,
        open val alertList: MutableList<AlertObject> = mutableListOf(),
        open var locationSource: LocationSource? = null,
        open var prevLocationSource: LocationSource? = null,
        open var isFavourite: Boolean = false,
        open val isManageable: Boolean = false,
        open val objectType: ConnectedObject.ObjectType = ConnectedObject.ObjectType.CHILD
) : Parcelable {

    // Setting the id also updates _id; reading it always reflects _id
    open var id: Long = _id
        get() = _id
        set(value) {
            // The backing field is kept in step, but the getter returns only `_id`.
            field = value
            _id = value
        }
    /**
     * Built from `id` on first access and cached. Changing `id` later does not change this key.
     */
    open val mapItemKey: MapItemKey by lazy { LocalizableMapItemKey(localizableId) }

    val localizableId: LocalizableId
        get() = LocalizableId(id)

    /**
     * Strips the sign, so an id of -42 and an id of 42 both give 42.
     */
    val serverId: Long
        get() = Math.abs(id)

    /**
     * Does nothing on an empty list. Otherwise the previous alert becomes the current one.
     */
    fun removeLastAlertListItem() {
        if (alertList.isNotEmpty()) alertList.removeAt(alertList.lastIndex)
    }

    fun hasBtsData() = _btsData != null

    /**
     * Returns the stored `_btsData` only when `_btsData`, `position` and `locationAccuracy` are
     * all non-null. This is stricter than `hasBtsData`, which checks only `_btsData`.
     */
    fun getBtsData(btsDataManipulatorsProvider: BtsDataManipulatorsProvider): BtsData? =
            if (_btsData == null || position == null || locationAccuracy == null) {
                null
            } else {
                val localizableData = LocalizableData(position!!, locationAccuracy!!)
                _btsData
            }

    fun setBtsData(btsData: BtsData?) {
        _btsData = btsData
    }

    abstract fun canBeLocalized(): Boolean
    abstract fun showLocalizationAccuracyAndType(): Boolean

    fun cancelShareLocation() {
        shareLocationInfo = null
    }

    fun isLocationShared() = shareLocationInfo?.shareType == SharingType.LOCATION

    fun isSharingLocalizationAlert() = shareLocationInfo?.shareType == SharingType.ALERT

    fun isSharedOut() = if (shareLocationInfo == null) {
        false
    } else {
        // With no expiry, sharing counts as active indefinitely. Otherwise it is active only while
        // `expireAt` is strictly after now, so an expiry equal to now gives false.
        shareLocationInfo!!.expireAt == null || shareLocationInfo!!.expireAt!!.isAfter(ZonedDateTime.now())
    }

    val sharingLocalizationActionId: String?
        get() = shareLocationInfo?.actionId

    open val position: LatLng?
        get() = latLng

    val alert: AlertObject?
        get() = alertList.lastOrNull()

    /**
     * Falls back to `Long.MIN_VALUE` rather than null, so a missing alert must be detected by
     * comparing with that value.
     */
    val alertId
        get() = alert?.alertId ?: Long.MIN_VALUE

    val alertTimestamp
        get() = alert?.alertTimestamp

    val alertType
        get() = alert?.alertType

    /**
     * Gives no marker when there is no position. Anchors are fractions of the icon size: the icon
     * is centred on the coordinate, and v=-0.1 places the info window just above the icon's top
     * edge.
     */
    open fun getMarkerOptions(context: Context, icon: BitmapDescriptor?): MarkerOptions? =
            position?.let {
                val options = MarkerOptions()
                options.position(it)
                options.infoWindowAnchor(0.5f, -0.1f)
                options.anchor(0.5f, 0.5f)
                options.icon(icon)
                options.visible(true)
                options.zIndex(0.5f)
                options
            }

    /**
     * Both coordinates are needed. If either is null, the stored position is cleared.
     */
    fun setLatLng(latitude: Double?, longitude: Double?) {
        latLng = if (latitude != null && longitude != null) LatLng(latitude, longitude) else null
    }

    /**
     * A null timestamp is stored as 0.
     */
    fun setLocationTimestamp(timestamp: Long?) {
        locationTimestamp = timestamp ?: 0
    }
}
