/*
 * Shows a confirmation dialog whenever MeasurementExpiredSseEventHandler reports an expired
 * measurement. register attaches the use case as a lifecycle observer, so each onResume restarts
 * the handler's subscriptions and onDestroy detaches it. observe separately subscribes to the
 * handler's events for one activity. Both that subscription and the handler's subscriptions end at
 * ON_PAUSE, and this class never calls observe again itself.
 */
package pl.fenlalia.gjd.network.sseHandler

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import app.dialogs.InfoDialog
import app.dialogs.AppLogger.logErrorTag
import app.dialogs.AppLogger.logVerboseTag
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.utils.shareRefCount
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class MeasurementExpiredUseCase(
    private val measurementExpiredSseEventHandler: MeasurementExpiredSseEventHandler,
    private val simpleConfirmDialog: InfoDialog
) : DefaultLifecycleObserver {

    fun observe(activity: AppCompatActivity) {
        logVerboseTag("SseEventService", "MeasurementExpiredUseCase observe")
        measurementExpiredSseEventHandler.events
            .shareRefCount()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_PAUSE)))
            .subscribe(
                {
                    // The dialog text is the same for every event; the tracker id and measurement
                    // type carried by the item are not used.
                    val title = activity.getString(R.string.gps_message_dialog_title)
                    val message = activity.getString(R.string.measurement_expired)
                    val positiveButton = activity.getString(R.string.gps_message_dialog_positive_button)
                    simpleConfirmDialog(activity, title, message, positiveButton)
                        .show()
                },
                {
                    logErrorTag("SseEventService", "MeasurementExpiredUseCase measurementExpiredObservable error", it)
                })
    }

    fun register(lifecycleOwner: LifecycleOwner) {
        // Lifecycle brings a newly added observer up to the owner's current state, so registering
        // while already resumed triggers onResume at once.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        measurementExpiredSseEventHandler.observeMeasurements(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        owner.lifecycle.removeObserver(this)
    }
}
