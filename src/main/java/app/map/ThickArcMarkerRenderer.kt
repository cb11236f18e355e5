/*
 * Marker renderer that always reports itself disabled and builds each descriptor through the
 * inherited buildDescriptor with the argument 1.5f.
 */
package app.map

import android.content.Context
import app.core.ZoneMapController
import galvetro.GalveTroDependencies
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.gjd.image.LocalizableAvatarProvider

/**
 * Класс ThickArcMarkerRenderer расширяет класс LocalizableBitmapDescriptorFactory и
 * строит значок маркера с толщиной 1.5.
 * */
internal class ThickArcMarkerRenderer(
    context: Context,
    zoneHelper: ZoneMapController,
    localizableAvatarProvider: LocalizableAvatarProvider,
    galveTroWarningHelper: GalveTroDependencies,
) : LocalizableBitmapDescriptorFactory(
    context, zoneHelper, localizableAvatarProvider, galveTroWarningHelper
) {
    override fun isEnabled() = false

    /**
     * Differs from the thin renderer only in this argument, 1.5f instead of 1f; buildDescriptor
     * decides how the number is used.
     */
    override fun getState(localizable: Localizable) = buildDescriptor(localizable, 1.5f)
}
