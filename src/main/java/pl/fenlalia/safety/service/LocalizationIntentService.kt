package pl.fenlalia.safety.service

import android.app.IntentService
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.base3.BaseApplication
import app.dialogs.AppLogger
import app.galvetro.PermissionStateFactory
import app.galvetro.model.ChildAppLocation
import app.galvetro.model.LocationData
import app.model2.SessionStore
import app.util.AppUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import localization.LocationSender
import localization.NotificationChannels
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.enums.LocationSource
import pl.fenlalia.gjd.galveTro.domain.OnDemandStatus
import pl.fenlalia.gjd.galveTro.domain.RequestType
import pl.fenlalia.safety.beans.LocationInfo
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Receives the location updates that LocalizationScheduler and QuickPingWorker register with fusedLocationClient
 * (action pl.fenlalia.gjd.safety.action.LOCALIZATION_INTENT) and sends this phone's last location to the server.
 */
class LocalizationIntentService : IntentService("LocalizationService"), KoinComponent {

    override fun getKoin(): Koin = AppUtils.defaultKoinModule()

    private val locationSender by inject<LocationSender>()
    private val sessionStore by inject<SessionStore>()

    override fun onHandleIntent(intent: Intent?) {
        // Started with getForegroundService, so it enters the foreground first, as GeofencingIntentService does.
        BaseApplication.getInstance().let { context ->
            NotificationChannels.createChannels(context)
            val notification = NotificationCompat.Builder(context, "pl.fenlalia.localization.updating_localization")
                .setContentTitle(context.getString(R.string.updating_localization))
                .setSmallIcon(R.drawable.ic_location_on_white_24dp).build()
            startForeground(75312, notification)
        }
        val location = LocationResult.extractResult(intent)?.lastLocation
        AppLogger.logVerboseClass(LocalizationIntentService::class.java, "location update: " + intent?.action + ", " + location)
        if (location == null) return
        val cells = LocationInfo(this, location)
        val request = ChildAppLocation(
            RequestType.APP_CYCLE_LOCATOR,
            OnDemandStatus.LOCATION_AVAILABLE,
            LocationData(
                lat = location.latitude,
                lon = location.longitude,
                locationSource = LocationSource.getByString(this, location.provider),
                serviceType = sessionStore.serviceType,
                cellId = cells.cellId,
                mnc = cells.mnc,
                mcc = cells.mcc,
                lac = cells.lac,
                locationTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(location.time),
                sendingInterval = System.currentTimeMillis() - location.time,
                accuracy = Math.round(location.accuracy),
                speed = location.speed.toDouble()
            ),
            PermissionStateFactory.create(this)
        )
        try {
            locationSender.sendLocation(request).blockingGet()
        } catch (e: RuntimeException) {
            AppLogger.logVerboseClass(LocalizationIntentService::class.java, "sending failed: " + e.message)
        }
    }

    companion object {
        @JvmStatic
        val fusedLocationClient: FusedLocationProviderClient by lazy {
            LocationServices.getFusedLocationProviderClient(BaseApplication.getInstance())
        }
    }
}
