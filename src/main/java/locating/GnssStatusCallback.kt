package locating

import android.location.GnssStatus
import org.koin.java.KoinJavaComponent
import pl.fenlalia.safety.gpsMonitoring.PreciseLocatingStatusMonitoring

/**
 * The GNSS status callback of [monitoring] (API 24+): the GPS engine starting or stopping tells the
 * observing screens that precise locating is ready or needs the GPS provider switched on.
 */
class GnssStatusCallback(val monitoring: PreciseLocatingStatusMonitoring) : GnssStatus.Callback() {
    private val statusUseCase by KoinJavaComponent.inject<PreciseLocatingStatusHandlerUseCase>(PreciseLocatingStatusHandlerUseCase::class.java)

    override fun onStarted() {
        statusUseCase.locatingStatusChangedSubject.onNext(PreciseLocatingReady)
    }

    override fun onStopped() {
        statusUseCase.locatingStatusChangedSubject.onNext(PreciseLocatingRequired)
    }
}
