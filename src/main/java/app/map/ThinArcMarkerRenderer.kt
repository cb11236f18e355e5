/*
 * Marker renderer that always reports itself disabled and passes 1f to the inherited
 * buildDescriptor for every Localizable.
 */
package app.map

import android.content.Context
import app.core.ZoneMapController
import galvetro.GalveTroDependencies
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.gjd.image.LocalizableAvatarProvider

internal class ThinArcMarkerRenderer(
    context: Context,
    zoneHelper: ZoneMapController,
    localizableAvatarProvider: LocalizableAvatarProvider,
    galveTroWarningHelper: GalveTroDependencies,
) : LocalizableBitmapDescriptorFactory(
    context, zoneHelper, localizableAvatarProvider, galveTroWarningHelper
) {
    override fun isEnabled(): Boolean {
        return false
    }

    /**
     * 1f is the baseline argument; the thick renderer passes 1.5f through this same call.
     */
    override fun getState(localizable: Localizable) = buildDescriptor(localizable, 1f)
}
