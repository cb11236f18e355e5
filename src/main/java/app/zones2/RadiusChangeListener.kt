/*
 * Reacts to each change of the zone radius on the radius fragment. It logs the camera state,
 * reports zoom changes to analytics and recenters the map on the zone center. It then replaces the
 * previously drawn circle with one of the new radius and updates the title text. As an observable
 * property delegate, afterChange runs after every assignment; null values and values equal to the
 * old one are ignored. It reads and writes the fragment's map, lastRadius, zoneCenter and
 * stateHolder, so the map must be set before a non-null radius is assigned.
 */
package app.zones2

import app.core.AnalyticsTracker
import app.core.PositionBounds
import app.dialogs.AppLogger.logVerbose
import app.dialogs.ThemeAttrs.getThemeColor
import app.dialogs.fromHtml
import app.events.RadiusChangedEvent
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CircleOptions
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.zones.fragments.SetZoneRadiusFragment
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class RadiusChangeListener(
    initialValue: Int?,
    private val fragment: SetZoneRadiusFragment
):ObservableProperty<Int?>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: Int?,
        newValue: Int?
    ) {
        if (newValue != null) {
            if (oldValue != newValue) {
                val currentRadius: Int = (newValue as Number).toInt()
                val map=fragment.map
                logVerbose(fragment,map.cameraPosition.toString())
                logVerbose(fragment,"Current radius $currentRadius")
                // lastRadius holds the last seen camera zoom. The first change only records it.
                // Later changes track a RadiusChangedEvent only when the zoom differs; for
                // example, a zoom going from 15.0 to 14.0 tracks one event and stores 14.0.
                if (fragment.lastRadius == null) {
                    fragment.lastRadius = map.cameraPosition.zoom
                } else if (fragment.lastRadius != map.cameraPosition.zoom) {
                    fragment.lastRadius = map.cameraPosition.zoom
                    fragment.zoneLogger.zoneRadiusEvent.run {
                        AnalyticsTracker.track(RadiusChangedEvent(fragment.editingZone))
                    }
                }
                if (fragment.zoneCenter != null) {
                    // Moves the camera to the zone center at the current zoom, so the camera
                    // target read below for the circle's center is the zone center.
                    val cameraUpdate = CameraUpdateFactory.newLatLngZoom(fragment.zoneCenter!!,map.cameraPosition.zoom)
                    map.moveCamera(cameraUpdate)
                }
                // Clear the previously drawn shapes before drawing the new circle
                fragment.stateHolder?.let { holder ->
                    holder.position?.remove()
                    holder.bounds?.remove()
                }
                fragment.radiusController.apply {
                    val context = fragment.context
                    val currentCameraPosition = map.cameraPosition.target
                    val circleRadiusDouble = currentRadius.toDouble()
                    // Negative radii are clamped to 0. For example, -50 draws a zero-radius
                    // circle, while the title below still shows -50.
                    val circleRadiusInt = when (circleRadiusDouble < 0) {
                        true -> 0
                        false -> currentRadius
                    }
                    val circleOptions: CircleOptions = CircleOptions().apply {
                        center(currentCameraPosition)
                        radius(circleRadiusInt.toDouble())
                        strokeWidth(2.0F)
                        fillColor(getThemeColor(
                            R.attr.gjMapCircleFillColor,
                            context
                        ))
                        strokeColor(getThemeColor(
                            R.attr.colorPrimary,context))
                    }
                    // Only the new circle is kept, with the position slot left null, so the next
                    // change removes just this circle.
                    fragment.stateHolder = PositionBounds(
                        null,
                        map.addCircle(circleOptions)
                    )
                }
                fragment.viewBinding.apply {
                    // The title string is formatted with the unclamped radius and then parsed as
                    // HTML before display.
                    titleTv.text = fragment
                            .getString(R.string.radius_instructions_html_title,
                                currentRadius).fromHtml()
                }
            }
        }
    }
}
