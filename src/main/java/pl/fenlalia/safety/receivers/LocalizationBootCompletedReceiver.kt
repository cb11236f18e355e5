/*
 * Handles the device boot broadcast and restarts the app's background work. Its three dependencies
 * come from a Koin container chosen by the getKoin override. After boot, it schedules all
 * localization workers only if the functions gate reports the app available. Separately, it
 * schedules GPS monitoring when the device supports it and precise locating is enabled in
 * preferences.
 */
package pl.fenlalia.safety.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.dialogs.AppLogger
import app.core.AppFunctionsGate
import app.util.AppUtils.defaultKoinModule
import localization.GpsMonitoringScheduler
import localization.LocalizationScheduler
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Broadcast receiver used to enqueue all corresponding workers/services of app that should work with BOOT of device.
 */
class LocalizationBootCompletedReceiver: BroadcastReceiver(), KoinComponent {
    override fun getKoin(): Koin = defaultKoinModule()
    private val workerScheduler: LocalizationScheduler by inject()
    private val activationState: AppFunctionsGate by inject()
    private val gpsMonitoringStarter: GpsMonitoringScheduler by inject()

    override fun onReceive(context: Context, intent: Intent) {
        AppLogger.logVerboseClass(LocalizationBootCompletedReceiver::class.java, "action: ${intent.action}")
        // Other actions are only logged and otherwise ignored.
        if (Intent.ACTION_BOOT_COMPLETED == intent.action) {
            if (activationState.isAvailable()) {
                AppLogger.logVerboseClass(LocalizationBootCompletedReceiver::class.java, "enqueueing workers and services")
                workerScheduler.scheduleAll(context, activationState)
            } else {
                AppLogger.logVerboseClass(LocalizationBootCompletedReceiver::class.java, "app not activated")
            }

            // This check is independent of the activation check above, so GPS monitoring can be
            // scheduled even when the app is reported unavailable.
            if (activationState.appFunctionsUtils.supportsGpsMonitoring() && activationState.sharedPreferencesProvider.locationService.isPreciseLocatingEnabled) {
                gpsMonitoringStarter.scheduleGpsMonitoring()
            } else {
                AppLogger.logVerboseClass(LocalizationBootCompletedReceiver::class.java, "GpsMonitoring not enabled")
            }
        }
    }
}
