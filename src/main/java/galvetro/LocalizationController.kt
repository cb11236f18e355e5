/*
 * Each call writes the precise-locating preference, records an analytics event and changes the
 * localization scheduling. It then adjusts the status listener on the location manager held by the
 * GPS monitoring object: a GNSS callback from API 24 (N) on, a GpsStatus listener before that.
 * startMonitoring removes the listener before adding it again, so repeated starts do not stack
 * registrations.
 */
package galvetro

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.core.content.ContextCompat
import androidx.work.WorkManager

import app.analytics.GalveTroLogger
import app.base3.BaseApplication
import app.base3.LocalizationModuleSettings
import app.core.AnalyticsTracker
import app.core.KoinServiceProvider
import app.events.PreciseLocatingStatusEvent
import localization.GpsMonitoringScheduler
import localization.LocalizationScheduler
import localization.LocalizationUnscheduler

import pl.fenlalia.safety.gpsMonitoring.PreciseLocatingStatusMonitoring

import com.google.firebase.firestore.remote.f_2

/**
 * Turns precise locating on or off: stores the setting, logs it and
 * schedules or stops localization and GPS status monitoring.
 */
internal class LocalizationController(
    private val unregistrationUseCase: LocalizationUnscheduler,
    private val registrationUseCase: LocalizationScheduler,
    private val moduleSettings: LocalizationModuleSettings,
    private val sharedPreferencesProvider: KoinServiceProvider,
    private val logger: GalveTroLogger,
    private val gpsMonitoring: GpsMonitoringScheduler
) {

    fun startMonitoring(context: Context) {
        sharedPreferencesProvider.locationService.isPreciseLocatingEnabled = true
        AnalyticsTracker.trackEvent(PreciseLocatingStatusEvent(true))
        // Scheduling goes through a static call on LocalizationScheduler with the module settings,
        // while GPS monitoring goes through the injected scheduler.
        LocalizationScheduler.scheduleAll(context, moduleSettings)
        gpsMonitoring.scheduleGpsMonitoring()
        val monitoring: PreciseLocatingStatusMonitoring = gpsMonitoring.preciseLocatingStatusMonitoring
        val locationManager = monitoring.locationManager
        // Drop any earlier registration before registering again
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locationManager.unregisterGnssStatusCallback(monitoring.gnssCallback)
        } else {
            locationManager.removeGpsStatusListener(monitoring.gpsStatusListener)
        }
        // The listener is added again only when fine location is granted. Without that permission
        // the scheduling above still happens, but no status listener is left registered.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // This version branch mirrors the removal above, so the same callback or listener
            // object is the one handed over for registration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The Handler wraps the main looper.
                f_2.m(locationManager, monitoring.gnssCallback, Handler(Looper.getMainLooper()))
            } else {
                locationManager.addGpsStatusListener(monitoring.gpsStatusListener)
            }
        }
    }


    /**
     * Reverses startMonitoring step by step: the preference is set to false, the event is logged,
     * localization is stopped, GPS monitoring work is cancelled and the listener is removed.
     */
    fun stopMonitoring(context: Context) {
        sharedPreferencesProvider.locationService.isPreciseLocatingEnabled = false
        AnalyticsTracker.trackEvent(PreciseLocatingStatusEvent(false))
        LocalizationUnscheduler.stopLocalization(context)
        // WorkManager cancels every job carrying this tag, no matter which component enqueued it.
        WorkManager.getInstance((BaseApplication.getInstance())).cancelAllWorkByTag("pl.fenlalia.localization.gps_monitoring_job")
        val monitoring: PreciseLocatingStatusMonitoring = gpsMonitoring.preciseLocatingStatusMonitoring
        val locationManager = monitoring.locationManager
        // Removal runs with no permission check, so it also clears a listener that was added
        // before a permission was revoked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locationManager.unregisterGnssStatusCallback(monitoring.gnssCallback)
        } else {
            locationManager.removeGpsStatusListener(monitoring.gpsStatusListener)
        }
    }
}
