/*
 * Defers work until the view is first attached to a window, then runs the widget's attach action
 * each time AnalyticsTracker's remote-config-activated subject emits.
 */
package pl.fenlalia.gjd.packages

import android.view.View
import app.core.AnalyticsTracker

class RemoteConfigAttachListener(
    private val view: View,
    private val widget: CheckOfferWidget
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        // Removing itself first keeps later re-attachments from adding more subscriptions.
        view.removeOnAttachStateChangeListener(this)

        // Listens for remote config activation, bound to the widget's lifecycle
        AnalyticsTracker.getRemoteConfigActivatedSubject()
            .e(com.uber.autodispose.f_2.a(t4.c.b(widget)))
            .c(
                FunctionConsumer(CheckOfferWidgetAttachAction(widget))
            )
    }

    override fun onViewDetachedFromWindow(v: View) {
    }
}
