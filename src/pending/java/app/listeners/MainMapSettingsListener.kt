/*
 * Applies a changed shared preference to the main map activity, chosen by the changed key; any
 * other key, or null, does nothing. Each branch reads the new value from the activity's settings
 * object rather than from the passed preferences. The branches cover accuracy circles, map type,
 * zone visibility and the my-location permission flow.
 */
package app.listeners

import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.Marker
import android.content.SharedPreferences
import pl.fenlalia.gjd.activity.MainMapActivity
import pl.fenlalia.tracker.beans.Zone
import pl.fenlalia.gjd.providers.LocalizablesProvider
import pl.fenlalia.gjd.providers.ZonesProvider

@Suppress("UNCHECKED_CAST")
class MainMapSettingsListener(val activity: MainMapActivity) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(preferences: SharedPreferences, s1: String?) {
        with(activity) {
            when (s1) {
                "pl.fenlalia.gjd.SETTINGS_ACCURACY_CIRCLE_VISIBLE" -> markerManager.value.accuracyCircles().setVisible(settings.value.settingsAccuracyCircleVisible)
                "pl.fenlalia.gjd.MAP_TYPE" -> {
                    // googleMap must be set before this key changes, or the !! throws.
                    googleMap!!.mapType = settings.value.mapType
                }
                "pl.fenlalia.gjd.SETTINGS_PLACES_VISIBLE" -> {
                    val manager = markerManager.value
                    val visible = settings.value.settingsPlacesVisible
                    val renderer = manager.zoneRenderer
                    // For each zone, its circle, if present, gets c() with the visibility flag
                    // and-ed with whether the zone holds the current selection. Its cached marker
                    // gets e() with the flag alone, and a zone with no cached marker is skipped by
                    // continue after its circle is handled.
                    for (zone in (renderer.zonesProvider as ZonesProvider).zones as ArrayList<Zone>) {
                        val key = zone.key
                        val circle = renderer.circles[key] as Circle?
                        circle?.c(visible && zone.containsLocalizable((renderer.localizablesProvider as LocalizablesProvider).selectionStore.current()))
                        val marker = renderer.markerCache.markers[key] as Marker? ?: continue
                        marker.e(visible)
                    }
                }
                "pl.fenlalia.gjd.SETTINGS_MY_LOCALIZATION" -> {
                    val locationPermissions = listOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                    // Turning the setting on requests both location permissions; turning it off
                    // only calls check with false. Each path uses its own callback.
                    when (settings.value.settingsMyLocalization) {
                        true -> permissionHelper.value.request(locationPermissions, ActivityPermissionCallback(this@with), null)
                        else -> permissionHelper.value.check(false, locationPermissions, PermissionResultCallback(this@with), null)
                    }
                }
            }
        }
    }
}
