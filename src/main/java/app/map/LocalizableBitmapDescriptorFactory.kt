/*
 * Builds the map-marker image for a localizable. It wraps the avatar bitmap in a drawable and
 * works out status flags, which only GpsTracker instances can set. It picks the alert to show,
 * then passes everything with a theme stroke colour to AvatarMarkerFactory. getState always draws
 * at scale 1.0, and isEnabled returns true, so the cache built on this class keeps what it
 * returns.
 */
package app.map

import com.google.android.gms.maps.model.BitmapDescriptor
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import app.core.VariantFeatures
import app.core.ZoneMapController
import app.dialogs.LocalizableBitmapDescriptorColorsConfig as AvatarColorsConfig
import app.dialogs.AvatarMarkerFactory
import app.settings.AppUtils
import galvetro.GalveTroDependencies
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.Child
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.gjd.enums.AlertType
import pl.fenlalia.gjd.enums.TrackerFunction
import pl.fenlalia.gjd.image.LocalizableAvatarProvider

internal open class LocalizableBitmapDescriptorFactory(
    private val context: Context,
    private val zoneHelper: ZoneMapController,
    private val localizableAvatarProvider: LocalizableAvatarProvider,
    private val galveTroWarningHelper: GalveTroDependencies
) : LocalizableStateSource {
    override fun getState(localizable: Localizable): BitmapDescriptor? {
        return buildDescriptor(localizable, 1.0f)
    }

    override fun isEnabled(): Boolean = true

    /**
     * scaleFactor is passed through to the marker factory unchanged.
     */
    fun buildDescriptor(localizable: Localizable, scaleFactor: Float): BitmapDescriptor? {
        val alertType: String?
        val avatarBitmap = localizableAvatarProvider.getAvatarBitmap(localizable)
        val resources = context.getResources()
        val bitmapDrawable = BitmapDrawable(resources, avatarBitmap)
        // Holds "is a GpsTracker" first and is then reused as "powered off", so a Child always
        // ends up false.
        var isLowBattery = localizable is GpsTracker
        var isBatterySaving = false
        var showWifiIcon = false
        if (isLowBattery) {
            val posTracker = localizable as GpsTracker
            isLowBattery = !posTracker.isPoweredOn
            // Battery saving counts only when the tracker both has the mode and has it switched
            // on.
            isBatterySaving = posTracker.hasBatterySavingMode() && posTracker.isBatterySavingOn
            // The wifi icon needs WIFI_SCAN support and a position inside some zone; both must
            // hold.
            showWifiIcon = posTracker.supportsFunction(TrackerFunction.WIFI_SCAN) &&
                this.zoneHelper.isInsideAnyZone(localizable.position)
        }

        // The own phone is marked with an SOS alert while the find-my-phone check does not pass
        if (VariantFeatures.isGalveTroAvailable() &&
            localizable is Child &&
            localizable.isMyPhone() &&
            !this.galveTroWarningHelper.permissionsHelper.hasAllPermissions()
        ) {
            // Replaces any alert the localizable itself carries.
            alertType = AlertType.SOS.name
        } else {
            val alertType2 = localizable.alertType
            // No alert on the localizable leaves alertType null.
            alertType = alertType2?.name
        }

        val colorConfigMap = AvatarColorsConfig(
            AppUtils.getColorCompat(
                AppUtils.resolveThemeAttrResourceId(
                    R.attr.gjMapAvatarMarkerBackgroundStrokeColor,
                    context
                ),
                context
            )
        )
        // Arguments are positional: the literal true is fixed, and the last one comes from
        // isEnabled, which a subclass may override.
        return AvatarMarkerFactory.createMarkerDescriptor(
            context,
            bitmapDrawable,
            scaleFactor,
            colorConfigMap,
            alertType,
            true,
            isLowBattery,
            isBatterySaving,
            localizable.isSharedIn,
            localizable.isSharingLocalizationAlert(),
            showWifiIcon,
            this.isEnabled()
        )
    }
}
