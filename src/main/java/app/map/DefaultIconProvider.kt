/*
 * Builds map icons for localizables at 1.5 times the base scale. Constructor arguments pass
 * unchanged to LocalizableBitmapDescriptorFactory, and isEnabled is not overridden, so it keeps
 * the base behaviour.
 */
package app.map

import android.content.Context
import app.core.ZoneMapController
import galvetro.GalveTroDependencies
import com.google.android.gms.maps.model.BitmapDescriptor as BitmapDescriptorWrapper
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.gjd.image.LocalizableAvatarProvider

internal class DefaultIconProvider(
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
        // At 1.5f the icon is three times the size GalveTroIconProvider draws at 0.5f.
        return buildDescriptor(localizable, scaleFactor = 1.5f)
    }
}
