/*
 * Keeps a location manager and a status handler together, and builds one GPS status listener and
 * one GNSS callback lazily on first access, each given this object.
 */
package pl.fenlalia.safety.gpsMonitoring

import android.location.LocationManager
import locating.GnssStatusCallback
import locating.GpsStatusListener
import pl.fenlalia.gjd.galveTro.gpsMonitoring.PreciseLocatingStatusHandler
class PreciseLocatingStatusMonitoring(val locationManager: LocationManager, private val preciseLocatingStatusHandler: PreciseLocatingStatusHandler) {
  val gpsStatusListener by lazy { GpsStatusListener(this) }
  val gnssCallback by lazy { GnssStatusCallback(this) }
}
