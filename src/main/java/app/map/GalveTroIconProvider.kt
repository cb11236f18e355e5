/*
 * Variant of LocalizableBitmapDescriptorFactory that draws icons at half the base scale and
 * reports itself as disabled; its constructor arguments go straight to the base.
 */
package app.map

import android.content.Context
import app.core.ZoneMapController
import galvetro.GalveTroDependencies
import com.google.android.gms.maps.model.BitmapDescriptor as BitmapDescriptorWrapper
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.gjd.image.LocalizableAvatarProvider

internal class GalveTroIconProvider(
    context: Context,
    zoneHelper: ZoneMapController,
    localizableAvatarProvider: LocalizableAvatarProvider,
    galveTroWarningHelper: GalveTroDependencies
) : LocalizableBitmapDescriptorFactory(
    context = context,
    zoneHelper = zoneHelper,
    localizableAvatarProvider = localizableAvatarProvider,
    galveTroWarningHelper = galveTroWarningHelper
) {

    override fun getState(localizable: Localizable): BitmapDescriptorWrapper? {
        return buildDescriptor(localizable, scaleFactor = 0.5f)
    }

    /**
     * Always false here, whereas DefaultIconProvider keeps the inherited answer.
     */
    override fun isEnabled(): Boolean = false
}
