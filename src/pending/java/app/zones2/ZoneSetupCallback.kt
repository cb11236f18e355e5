/*
 * Finishes map setup for one of two fragments once the Google map is ready, chosen by kind. Kind 0
 * treats the fragment as the radius fragment and stores the map. It builds gesture and scale
 * detectors that act on that map and routes touches on the overlay view through them. Last, it
 * tells the view model the map is ready. Any other kind treats the fragment as the notifications
 * settings fragment: it stores the map, calls d and a on its UI settings and emits true on the
 * view state subject.
 */
package app.zones2

import android.view.GestureDetector
import android.view.ScaleGestureDetector
import app.mapgestures.GestureHolder
import app.mapgestures.GestureListener
import app.mapgestures.ScaleListener
import app.zones2.TouchListener
import app.zones3.MapReadyIntent
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.zones.fragments.SetZoneRadiusFragment
import pl.fenlalia.gjd.zones.fragments.ZoneNotificationsSettingsFragment

class ZoneSetupCallback(private val fragment: ConfigurableFragment<*>,
                        private val kind:Int): OnMapReadyCallback {

    override fun onMapReady(googleMap: GoogleMap) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if kind 0 is paired with another fragment
                // type, so kind must match the fragment passed in.
                val radiusFragment = fragment as SetZoneRadiusFragment
                radiusFragment.map = googleMap

                val gestureHolder = radiusFragment.gestureDetectorHolder.value as GestureHolder
                // The map is read back from the fragment right after being stored, so the
                // listeners below act on the ready map.
                val map = radiusFragment.map
                val mapView = radiusFragment.binding.mapView!!
                val overlayView = radiusFragment.binding.overlayView!!

                gestureHolder.gestureDetector = GestureDetector(
                    mapView.context,
                    GestureListener(map))
                gestureHolder.scaleGestureDetector = ScaleGestureDetector(
                    mapView.context,
                    ScaleListener(map))
                overlayView.setOnTouchListener(TouchListener(true,
                    mapView, gestureHolder))

                // The ready intent is sent only after both detectors and the touch listener are in
                // place.
                radiusFragment.viewModel.sendIntent(MapReadyIntent)
            }
            else -> {
                val settingsFragment = fragment as ZoneNotificationsSettingsFragment
                settingsFragment.map = googleMap
                googleMap.uiSettings.apply {
                    d()
                    a()
                }
                // True is emitted only after the map has been stored on the fragment.
                settingsFragment.viewStateSubject.onNext(true)
            }
        }

    }

}
