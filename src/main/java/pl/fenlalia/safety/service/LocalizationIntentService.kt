package pl.fenlalia.safety.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.base3.BaseApplication
import app.dialogs.AppLogger
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

/**
 * Receives the location updates that LocalizationScheduler registers with fusedLocationClient
 * (action pl.fenlalia.gjd.safety.action.LOCALIZATION_INTENT); each start is logged and the service stops.
 */
class LocalizationIntentService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        AppLogger.logVerboseClass(LocalizationIntentService::class.java, "location update: " + intent?.action)
        stopSelf(startId)
        return START_NOT_STICKY
    }

    companion object {
        @JvmStatic
        val fusedLocationClient: FusedLocationProviderClient by lazy {
            LocationServices.getFusedLocationProviderClient(BaseApplication.getInstance())
        }
    }
}
