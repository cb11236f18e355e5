/*
 * Passes a successful DeviceSubscriptionData result, together with the stored context, to the
 * dialog handler. On error it only logs a verbose message, and the lifecycle owner serves only as
 * that message's tag; onSubscribe does nothing.
 */
package app.core

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.dialogs.AppLogger

class MinutesDialogObserver(
    val lifecycleOwner: LifecycleOwner,
    val dialogShower: ActionHandler,
    val context: Context
) : H4.A_2<DeviceSubscriptionData> {
    override fun onSubscribe(d: K4.b_2) {}
    override fun onSuccess(t: DeviceSubscriptionData) {
        dialogShower.handle(context, t)
    }

    override fun onError(e: Throwable) {
        AppLogger.logVerboseTag(lifecycleOwner.javaClass.simpleName, "Show minutes dialog error")
    }
}
