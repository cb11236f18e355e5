/*
 * Turns expired-measurement notifications from the SSE client's event stream into
 * MeasurementExpiredData items on the public events subject. observeMeasurements opens three
 * subscriptions to sseClient.eventSubject, one each for ZendaRaResponse, BodyTemperatureData and
 * BloodSaturationData. Each subscription moves items to the main thread. It emits only items whose
 * expired flag is set, tagged with the tracker id and a matching SseEventType. All three
 * subscriptions end when the given lifecycle owner reaches ON_PAUSE, so the method must be called
 * again after each resume to keep forwarding.
 */
package pl.fenlalia.gjd.network.sseHandler

import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import io.reactivex.subjects.PublishSubject
import app.dialogs.AppLogger.logVerboseTag
import app.model2.MeasurementExpiredData
import models.ZendaRaResponse
import pl.fenlalia.tracker.beans.BloodSaturationData
import pl.fenlalia.tracker.beans.BodyTemperatureData
import pl.fenlalia.gjd.network.sse.SseClient.SseEventType
import pl.fenlalia.gjd.utils.shareRefCount
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import pl.fenlalia.gjd.network.sse.SseClient

class MeasurementExpiredSseEventHandler (private val sseClient: SseClient) {

    /**
     * A PublishSubject replays nothing: a subscriber sees only items emitted after it subscribes,
     * so any expiration raised before a listener exists is lost.
     */
    val events: PublishSubject<MeasurementExpiredData> = PublishSubject.create()

    /**
     * Forwards expired blood data, body temperature and blood saturation measurements to [events]
     * until [lifecycleOwner] is paused.
     */
    fun observeMeasurements(lifecycleOwner: LifecycleOwner) {
        logVerboseTag("SseEventService", "sseClient.getZendaRa()")
        logVerboseTag("SseEventService", "lifecycleOwner $lifecycleOwner")
        // Each call adds new subscriptions rather than replacing old ones, so calling twice before
        // a pause makes every expired event reach events twice.
        sseClient.eventSubject
            .ofType(ZendaRaResponse::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { zendaRa ->
                if (zendaRa.expired){
                    // For example, an expired ZendaRaResponse with trackerId 7 becomes
                    // MeasurementExpiredData(7, PULSE_AND_BLOOD_PRESSURE_MEASUREMENT), while a
                    // non-expired one passes through without emitting anything.
                    val measurementExpiredData = MeasurementExpiredData(zendaRa.trackerId, SseEventType.PULSE_AND_BLOOD_PRESSURE_MEASUREMENT)
                    events.onNext(measurementExpiredData)
                }
            }
            .doOnError {
                logVerboseTag("SseEventService", "MeasurementExpiredSseEventHandler sseClient.getZendaRa() Error")
            }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_PAUSE)))
            .subscribe()

        logVerboseTag("SseEventService", "sseClient.getBodyTemperature()")
        sseClient.eventSubject
            .ofType(BodyTemperatureData::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { temperatureData ->
                if (temperatureData.expired){
                    val measurementExpiredData = MeasurementExpiredData(temperatureData.trackerId, SseEventType.BODY_TEMPERATURE_MEASUREMENT)
                    events.onNext(measurementExpiredData)
                }
            }
            .doOnError {
                logVerboseTag("SseEventService", "MeasurementExpiredSseEventHandler sseClient.getBodyTemperature() Error")
            }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_PAUSE)))
            .subscribe()

        logVerboseTag("SseEventService", "sseClient.getBloodSaturation()")
        // Only this chain passes through shareRefCount; the other two subscribe to eventSubject
        // directly.
        sseClient.eventSubject
            .shareRefCount()
            .ofType(BloodSaturationData::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { saturationData ->
                if (saturationData.expired){
                    val measurementExpiredData = MeasurementExpiredData(saturationData.trackerId, SseEventType.BLOOD_OXYGEN_MEASUREMENT)
                    events.onNext(measurementExpiredData)
                }
            }
            .doOnError {
                logVerboseTag("SseEventService", "MeasurementExpiredSseEventHandler sseClient.getBloodSaturation() Error") }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_PAUSE)))
            .subscribe()
    }
}
