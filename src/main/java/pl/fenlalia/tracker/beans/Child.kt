/*
 * Models a tracked child as a parcelable data class whose location, sharing and alert fields
 * override the Localizable base, plus child-specific flags such as app activation and a numeric
 * status. The status code, together with isSharedIn and isAppActivated, decides canBeLocalized,
 * which in turn gates both messaging and sharing. Checks against the current user read the global
 * UserData and AppUtils helpers, while attached GPS trackers are found by filtering the repository
 * reachable through the provider.
 */
package pl.fenlalia.tracker.beans

import app.util.AppUtils
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize
import pl.fenlalia.gjd.UserData
import pl.fenlalia.gjd.enums.LocationSource
import pl.fenlalia.gjd.locationsharing.domain.ShareLocationInfo
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import localizable.LocalizableProvider

@Parcelize
data class Child(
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
    override val alertList: MutableList<AlertObject> = mutableListOf(),
    override var locationSource: LocationSource? = null,
    override var prevLocationSource: LocationSource? = null,
    override var isFavourite: Boolean = false,
    override var isManageable: Boolean = false,
    override val objectType: ConnectedObject.ObjectType = ConnectedObject.ObjectType.CHILD,
    var email: String? = null,
    var isAppActivated: Boolean = false,
    var isHasSmartphone: Boolean = false,
    var isAutoguardEnabled: Boolean = false,
    var status: Int = CHILD_STATUS_PARENT_NO_LOC_NO,
    var routeInfo: RouteInfo? = null,
    var isInDanger: Boolean = false,
    var wasSharingRoute: Boolean = false,
    var isBsfActivated: Boolean = false,
    var isIsBsfLocationServiceEnabled: Boolean = false
) : Localizable() {
    /**
     * Because && binds tighter than ||, status 1 counts only when the app is activated: status 1
     * with isAppActivated false gives false, status 2 gives true, and statuses 0 and 3 always give
     * false; a shared-in child is never localizable.
     */
    override fun canBeLocalized(): Boolean =
        !isSharedIn && (status == CHILD_STATUS_PARENT_YES_LOC_YES || status == CHILD_STATUS_PARENT_YES_LOC_NO && isAppActivated)

    /**
     * Messages can be sent only to a localizable child, and only when neither the feature flag
     * nor the current user data blocks it.
     */
    fun canSendMessagesTo(): Boolean =
        ! (
            ! canBeLocalized()
                ||
            AppUtils.isFlagEnabled("zwd")
                ||
            UserData.messagesBlocked
        )

    /**
     * The provider must actually be a LocalizableDataHolder, otherwise the cast throws
     * ClassCastException; trackers are matched by comparing attachedToChildId with this child's
     * id, so an empty list means none are attached.
     */
    fun getAttachedTrackers(localizableProvider: LocalizableProvider): List<GpsTracker> =
        (localizableProvider as LocalizableDataHolder).localizableRepository.gpsTrackers.filter { it.attachedToChildId == id }

    /**
     * @return Returns true if this child can be shared (sharing a shared child is not possible)
     */
    fun getCanBeShared(): Boolean = !(isSharedIn || isSharedOut()) && canBeLocalized() && position != null

    /**
     * @return true if the child's normalized phone number equals the current user's number
     */
    fun isMyPhone(): Boolean {
        // A null result from formatting means the number could not be normalized, and the child is
        // then treated as not the user's phone.
        val formatted = AppUtils.formatMsisdn(msisdn)
        return if (formatted != null) formatted == UserData.msisdn else false
    }

    /**
     * Children always report accuracy and location type when shown.
     */
    override fun showLocalizationAccuracyAndType(): Boolean = true

    /**
     * Status codes stored in status; new children default to 0, which canBeLocalized rejects.
     */
    companion object {
        const val CHILD_STATUS_PARENT_NO_LOC_NO   = 0
        const val CHILD_STATUS_PARENT_YES_LOC_NO  = 1
        const val CHILD_STATUS_PARENT_YES_LOC_YES = 2
        const val CHILD_STATUS_PARENT_NO_LOC_YES  = 3
    }
}
