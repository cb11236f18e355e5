/*
 * When the dialog it is attached to is cancelled, records an "upselling_popup_cancel" analytics
 * event tagged with the info screen name and the calling class name.
 */
package app.core

import android.content.DialogInterface
import pl.fenlalia.gjd.utils.UpsellHelper

internal class UpsellCancelListener(
    helper: UpsellHelper,
    private val infoScreenName: String,
    private val callingClassName: String
) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface?) {
        UpsellLogger.trackEvent(AnalyticsEvent("upselling_popup_cancel", infoScreenName, callingClassName))
    }
}
