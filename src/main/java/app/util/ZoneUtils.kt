package app.util

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil
import pl.fenlalia.gjd.zones.api.ZoneHomeWifiModel
import pl.fenlalia.tracker.beans.Zone
import wifi.ScannedWifiListItem
import kotlin.math.sqrt

fun List<ScannedWifiListItem>.toZoneHomeWifiModels(): ArrayList<ZoneHomeWifiModel> =
    ArrayList(this.map { ZoneHomeWifiModel(mac = it.networkItem.mac, ssid = it.networkItem.ssid) })

fun buildZoneBounds(zone: Zone): LatLngBounds {
    val centerLatitude = zone.centerLat
    val centerLongitude = zone.centerLon
    val radius = zone.radius
    // Offsets of √2·r at 45° and 225° are the corners of a square around the circle. With a radius
    // of 100 m each corner is about 141.4 m away, so every side lies 100 m from the centre.
    val newRadius = sqrt(2.0) * radius
    val point1 = SphericalUtil.computeOffset(
        LatLng(centerLatitude, centerLongitude),
        newRadius,
        225.0
    )
    val point2 = SphericalUtil.computeOffset(
        LatLng(centerLatitude, centerLongitude),
        newRadius,
        45.0
    )
    val builder = LatLngBounds.Builder()
    builder.include(point2)
    builder.include(point1)
    return builder.build()
}
