/*
 * A click listener on an IxriLio view whose behaviour depends on an action code. Code 0 logs a
 * force-call press and sends an IxriLioRequest for the listener's device serverId to the
 * activity's view model. Any other code dismisses the view.
 */
package app.ixrilio

import android.view.View
import app.core.AnalyticsTracker
import app.core.AnalyticsEvent
import app.mainmap.MainMapIxriLioListener
import pl.fenlalia.gjd.ixriLio.IxriLioView

class IxriLioClickListener(private val ixriLioView: IxriLioView, private val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val listener = ixriLioView.listener
                // If no listener is attached, action 0 does nothing, and nothing is logged or
                // sent.
                if (listener != null) {
                    // The listener must be a MainMapIxriLioListener, or this cast throws.
                    val mainMapListener = listener as MainMapIxriLioListener
                    val activity = mainMapListener.activity
                    // resolve the lazily provided analytics helper before logging
                    activity.ixriLioAnalytics
                    AnalyticsTracker.log(AnalyticsEvent.FORCE_CALL_PRESSED)
                    activity.ixriLioViewModel.onEvent(IxriLioRequest(mainMapListener.device.serverId))
                }
            }
            else -> ixriLioView.dismiss()
        }
    }
}
