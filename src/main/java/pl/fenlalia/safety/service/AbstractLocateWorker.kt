package pl.fenlalia.safety.service

import android.location.Location

/**
 * The base of the workers that locate this phone: each location the fused provider reports
 * (LocateWorkerLocationCallback) is handed to it.
 */
abstract class AbstractLocateWorker {
    abstract fun onLocationChanged(location: Location)
}
