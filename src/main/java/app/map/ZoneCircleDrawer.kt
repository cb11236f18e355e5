/*
 * Draws zones as circles on the GoogleMap, creating one circle per zone key on first draw and
 * reusing it afterwards. Every draw refreshes the centre, radius and visibility. The map is read
 * from mapDelegate on each call, so nothing is drawn or recorded until it exists. Visibility
 * depends on the places setting plus either the caller's flag or a child or GPS tracker lying
 * within the zone's radius.
 */
package app.map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.Marker
import android.content.Context
import android.os.RemoteException
import app.core.AppPreferences
import app.dialogs.BiMap
import app.dialogs.ThemeAttrs
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.MapItemKey
import pl.fenlalia.tracker.beans.Zone
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import localizable.LocalizableProvider
import holders.ZonesProvider

class ZoneCircleDrawer(
    val context: Context,
    private val mapDelegate: AbstractAsyncTask,
    val zonesProvider: ZonesProvider,
    private val localizableProvider: LocalizableProvider,
    private val locationRunningInfoProvider: LocationRunningInfoProvider,
    val globalSharedPreferenceManager: AppPreferences
) {
    val cache: BiMap<String?, MapItemKey> = BiMap()
    val zoneMarkers: BiMap<MapItemKey, Marker> = BiMap()
    val zoneCircles: MutableMap<MapItemKey, Circle> = LinkedHashMap()
    val circleCache: MutableMap<MapItemKey, Circle> = LinkedHashMap()

    fun drawZone(zone: Zone, ignorePlacesVisiblityFlag: Boolean) {
        // When the map is null, no circle is stored, so a later call creates it.
        val map = this.map

        if (map != null) {
            val zoneKey: MapItemKey = zone.mapItemKey
            // The stored circle is reused, so drawing a zone twice never adds a second shape.
            var circle = this.zoneCircles.get(zoneKey)

            if (circle == null) {
                // Colours come from theme attributes; the stroke is 1 pixel wide.
                val circleOptions = CircleOptions().apply {
                    center(zone.centerLatLng)
                    strokeWidth(1f)
                    strokeColor(ThemeAttrs.getThemeColor(R.attr.gjMapCircleStrokeColor, context))
                    fillColor(ThemeAttrs.getThemeColor(R.attr.gjMapCircleFillColor, context))
                }

                circle = map.addCircle(circleOptions)

                this.zoneCircles[zoneKey] = circle
            }

            // The zone is shown only when places are enabled and either forced or holding someone inside
            val isVisible = this.globalSharedPreferenceManager.settingsPlacesVisible &&
                (ignorePlacesVisiblityFlag || zone.containsLocalizableInRadius(
                    (localizableProvider as LocalizableDataHolder).localizableRepository.let { ArrayList(it.childTrackers + it.gpsTrackers) }
                ))
            // Set on every call so that a reused circle follows a moved zone.
            circle.center = zone.centerLatLng
            circle.isVisible = isVisible
            val radius = zone.radius
            // Radius is in metres, as for any Maps Circle; a zone radius of 150 becomes 150.0.
            circle.radius = radius.toDouble()
        }
    }

    /**
     * Read on each access, so it stays null until the delegate holds a map.
     */
    val map: GoogleMap?
        get() = this.mapDelegate.googleMap
}
