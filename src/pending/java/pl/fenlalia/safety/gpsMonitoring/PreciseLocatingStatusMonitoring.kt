package pl.fenlalia.safety.gpsMonitoring

import android.location.LocationManager
import locating.GnssStatusCallback
import locating.GpsStatusListener
import pl.fenlalia.gjd.galveTro.gpsMonitoring.PreciseLocatingStatusHandler
internal class PreciseLocatingStatusMonitoring(private val locationManager: LocationManager, private val preciseLocatingStatusHandler: PreciseLocatingStatusHandler) {
  /**
   * Created on first use only; each listener holds a reference back to this monitor.
   */
  private val gpsStatusListener by lazy { GpsStatusListener(this) }
  private val gnssCallback by lazy { GnssStatusCallback(this) }
}
