package pl.fenlalia.gjd.utils

import androidx.appcompat.app.AlertDialog
import app.core.AnalyticsEvent
import app.core.AnalyticsTracker
import app.core.UpsellCancelListener

/**
 * Lambda for handling popup shown events in the upselling flow.
 *
 * Logs an "upselling_popup_shown" event and sets a cancel listener on the dialog builder.
 */
internal val popupShownAction = { helper: UpsellHelper, dialog: AlertDialog.Builder ->
    { infoScreenName: String, callingClassName: String ->
        AnalyticsTracker.log(AnalyticsEvent("upselling_popup_shown", infoScreenName, callingClassName))
        val cancelListener = UpsellCancelListener(helper, infoScreenName, callingClassName)
        // The listener gets the same screen and class names as the popup event, and replaces any
        // cancel listener set earlier on this builder.
        dialog.setOnCancelListener(cancelListener)
    }
}
