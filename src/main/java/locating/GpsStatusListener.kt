package locating

import android.location.GpsStatus
import org.koin.java.KoinJavaComponent
import pl.fenlalia.safety.gpsMonitoring.PreciseLocatingStatusMonitoring

/**
 * The GPS status listener of [monitoring] (before API 24): the same start and stop reports as
 * [GnssStatusCallback].
 */
@Suppress("DEPRECATION")
class GpsStatusListener(val monitoring: PreciseLocatingStatusMonitoring) : GpsStatus.Listener {
    private val statusUseCase by KoinJavaComponent.inject<PreciseLocatingStatusHandlerUseCase>(PreciseLocatingStatusHandlerUseCase::class.java)

    override fun onGpsStatusChanged(event: Int) {
        when (event) {
            GpsStatus.GPS_EVENT_STARTED -> statusUseCase.locatingStatusChangedSubject.onNext(PreciseLocatingReady)
            GpsStatus.GPS_EVENT_STOPPED -> statusUseCase.locatingStatusChangedSubject.onNext(PreciseLocatingRequired)
        }
    }
}
