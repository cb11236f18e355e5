package support

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.core.ActionHandler
import app.core.DeviceSubscriptionData
import app.core.MinutesInfo
import app.core.NoLimitState
import app.core.NonInstantiableBase
import app.dialogs.AppLogger
import app.dialogs3.DialogActions
import io.reactivex.functions.BiConsumer
import pl.fenlalia.gjd.utils.MinutesInfoViewManager
import pl.fenlalia.tracker.beans.DeviceSubscriptionMinutesStatusResponse

/**
 * The server has no minutes status for the tracker.
 */
object MinutesUnavailable : NonInstantiableBase()

/**
 * No call minutes: unavailable; minutes without a limit: no limit; else the limit and the minutes
 * used.
 */
fun DeviceSubscriptionMinutesStatusResponse.toMinutesStatus(): NonInstantiableBase {
    val minutes = callMinutes ?: return MinutesUnavailable
    val limit = minutes.limitOfMinutes ?: return NoLimitState.INSTANCE
    return MinutesInfo(limit, minutes.usedMinutes ?: 0)
}

/**
 * Hands the loaded subscription data to the listener while the owner is still there; a failed
 * load is only logged.
 */
class MinutesStatusSubscriber(
    private val lifecycleOwner: LifecycleOwner,
    private val listener: ActionHandler,
    private val context: Context
) : BiConsumer<DeviceSubscriptionData?, Throwable?> {
    override fun accept(data: DeviceSubscriptionData?, error: Throwable?) {
        if (data != null) {
            listener.handle(context, data)
        } else {
            AppLogger.logErrorTag("MinutesInfoViewManager", "minutes status of ${lifecycleOwner.javaClass.simpleName}", error)
        }
    }
}

/**
 * The dialog's main button opens the upsell page of the tracker's subscription.
 */
class UpsellClickListener(
    private val manager: MinutesInfoViewManager,
    private val context: Context,
    private val deviceSubscriptionData: DeviceSubscriptionData
) : DialogActions {
    override fun onConfirm() {
        manager.openUpsellWebPage(context, deviceSubscriptionData)
    }
}
