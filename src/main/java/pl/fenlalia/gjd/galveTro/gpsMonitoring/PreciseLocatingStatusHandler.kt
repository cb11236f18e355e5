/*
 * Keeps a precise-locating dialog in step with GPS state for one activity. observe first checks
 * the GPS provider and shows or dismisses the dialog. It then subscribes to the use case's status
 * subject until the activity's ON_PAUSE. Events reach the main thread: Ready dismisses the dialog,
 * and Required rechecks GPS and shows it only if GPS is still off. Because the subscription ends
 * on pause, observe has to be called again to receive later events.
 */
package pl.fenlalia.gjd.galveTro.gpsMonitoring

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import android.content.Context
import android.location.LocationManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import locating.PreciseLocatingReady
import locating.PreciseLocatingRequired
import locating.PreciseLocatingStatusHandlerUseCase
import app.dialogs.AppLogger
import app.permissions.PreciseLocatingDialog
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.activity.AbstractSplashActivity
import app.core.KoinServiceProvider as SharedPreferencesProvider

class PreciseLocatingStatusHandler(
    private val dialog: PreciseLocatingDialog,
    private val preciseLocatingStatusHandlerUseCase: PreciseLocatingStatusHandlerUseCase,
    private val sharedPreferencesProvider: SharedPreferencesProvider
) {
    fun observe(activity: AppCompatActivity) {
        AppLogger.logVerbose(TAG, "Precise locating observe")
        // Does nothing unless the app is configured, precise locating is enabled, and the activity
        // is not a splash screen.
        if (GJDApplication.isConfigured && sharedPreferencesProvider.locationService
                .isPreciseLocatingEnabled
            && activity !is AbstractSplashActivity
        ) {
            val locationManager =
                activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

            if (isGPSEnabled) {
                // dialog.dialog is null when nothing is shown, and then no dismiss happens.
                dialog.dialog?.dismiss()
            } else {
                dialog.show(activity)
            }

            // The subscription work runs on a new thread, and results are delivered on the main
            // thread because they touch the dialog.
            preciseLocatingStatusHandlerUseCase.locatingStatusChangedSubject
                .hide()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_PAUSE)))
                .subscribe {
                    AppLogger.logVerbose(
                        TAG,
                        "Precise locating status changed: $it"
                    )
                    when (it) {
                        PreciseLocatingReady -> dialog.dialog?.dismiss()
                        PreciseLocatingRequired -> {
                            // Skipped for finishing activities. GPS is read again here because
                            // isGPSEnabled only reflects the moment observe ran.
                            if (!activity.isFinishing) {
                                val locMan =
                                    activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                                val isEnabled = locMan.isProviderEnabled(LocationManager.GPS_PROVIDER)
                                if (!isEnabled) {
                                    dialog.show(activity)
                                }
                            }
                        }
                        else -> {}
                    }
                }
        }

    }

    /** Whether a screen observes the status now (from observe until its ON_PAUSE); the worker warns when none does. */
    val status: ObservedStatus get() = ObservedStatus(preciseLocatingStatusHandlerUseCase.locatingStatusChangedSubject.hasObservers())

    /**
     * isActive holds the result of hasObservers() taken when status was read, not a live value.
     */
    class ObservedStatus(val isActive: Boolean)

    companion object {
        private val TAG = PreciseLocatingStatusHandler::class.java.simpleName
    }

}
