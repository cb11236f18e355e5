/*
 * Handles the CheckNumberResponse sent for a number entered in EnterNumberActivity. If the number
 * is free, it tracks two events, opens LoginFeatureActivity with the number and the new-number
 * action, and finishes the current screen. Otherwise it tracks a confirmation event and shows a
 * config dialog built from string resources and an optional remote-config dialog. The dialog's
 * clicks go to a MultiDialogClickListener that holds this callback, the response and the number.
 */
package app.listeners

import app.core.AnalyticsTracker
import app.dialogs.DialogUtils
import app.dialogs2.MultiDialogClickListener
import app.events.CheckNumberFreeEvent
import app.events.MsisdnConfirmationEvent
import app.events.NewNumberLoginEvent
import android.content.Intent
import network.api.ResponseHandler
import pl.fenlalia.androidutils.util.RemoteConfigDialog
import pl.fenlalia.gjd.activity.EnterNumberActivity
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse
import pl.fenlalia.gjd.communication.frames.response.CheckNumberResponse
import pl.fenlalia.gjd.login.LoginFeatureActivity

class CheckNumberCallback(
    @JvmField val activity: EnterNumberActivity,
    @JvmField val msisdn: String
) : ResponseHandler() {
    override fun onResponse(response: AbstractResponse?) {
        // A null response fails with NullPointerException at the !! operator, and a response of
        // another type fails the cast.
        val checkNumberResponse = response as CheckNumberResponse?
        val available = checkNumberResponse!!.isNumberFree
        if (available) {
            AnalyticsTracker
                .trackEvent(CheckNumberFreeEvent)
            AnalyticsTracker
                .trackEvent(NewNumberLoginEvent)
            val intent = Intent(activity, LoginFeatureActivity::class.java)
            intent.action = "NEW_NUMBER_PHONE_LOGIN_NAVIGATE_ACTION"
            intent.putExtra("pl.fenlalia.commons.IntentExtras.MSISDN", msisdn)
            activity.startActivity(intent)
            // Finishing removes the number-entry screen from the back stack.
            activity.finish()
        } else {
            AnalyticsTracker
                .trackEvent(MsisdnConfirmationEvent)

            // The remote-config dialog may be null; in that case formatMessage is skipped and null
            // is passed on. The number is also formatted into the first resource string.
            val dialog: RemoteConfigDialog? = activity
                .createRemoteConfigDialog("msisdnConfirmation")
            dialog?.formatMessage(msisdn)

            DialogUtils
                .createConfigDialog(
                    activity,
                    null,
                    activity.getString(2132018470, msisdn),
                    activity.getString(2132019716),
                    activity.getString(2132018538),
                    MultiDialogClickListener(
                        this,
                        checkNumberResponse,
                        1,
                        msisdn),
                     dialog
                )
        }
    }
}
