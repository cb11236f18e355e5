/*
 * Builds a message intent and launches it through the fragment when a view is clicked. When the
 * user adds themselves, the text and recipient come from a remote dialog's positive-button
 * parameter, and string resources replace both when either part is missing; the text is then
 * formatted with the child's msisdn. Otherwise the supplied invitation message goes to the child's
 * msisdn. The fragment's context helper builds the intent, and its activity result launcher starts
 * it.
 */
package app.childedit

import android.text.TextUtils
import android.view.View
import app.dialogs.AppLogger
import app.dialogs.SmsIntentSender
import kotlin.text.Regex
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.Child
import pl.fenlalia.gjd.editLocalizable.child.view.ChildEditFragment

class InvitationClickListener(val fragment: ChildEditFragment, val isAddingSelf: Boolean, val child: Child, val invitationMessage: String?) : View.OnClickListener {

    override fun onClick(view: View) {
        AppLogger.logVerbose(fragment, "isAddingSelf: " + isAddingSelf)
        val smsLa: String?
        val smsText: String?
        if (isAddingSelf) {
            // Inside this branch isAddingSelf is true, so the self-addition config key is the one
            // looked up.
            val remoteConfigDialog = if (isAddingSelf) {
                fragment.remoteViewConfigHandler.getRemoteConfigDialogOrNull("childSelfAdditionConfirmation")
            } else {
                fragment.remoteViewConfigHandler.getRemoteConfigDialogOrNull("childAdditionConfirmation")
            }
            var content: String? = null
            var la: String? = null
            if (remoteConfigDialog != null) {
                try {
                    val param = remoteConfigDialog.positiveButtonParam
                    AppLogger.logVerbose(fragment, "onCorrectResponse: (param: $param")
                    if (!TextUtils.isEmpty(param)) {
                        // The parameter holds the message text and the number, separated by '|'
                        val data = Regex("\\|").split(param!!, 0).dropLastWhile { it.isEmpty() }.toTypedArray()
                        // Only an exact two-part split is used. "Hi %s|123" gives content "Hi %s"
                        // and la "123". "a|b|c" or "a|" (the trailing empty part is dropped)
                        // leaves both null.
                        if (data.size == 2) {
                            content = data[0]
                            la = data[1]
                        }
                    }
                } catch (e: Exception) {
                    // Any exception while reading or splitting clears both parts, so the resource
                    // fallback below applies.
                    content = null
                    la = null
                }
            }
            AppLogger.logVerbose(fragment, "smsContent: " + content)
            AppLogger.logVerbose(fragment, "smsLa: " + la)
            // Both values are replaced together, so a remote text is never paired with the
            // resource recipient.
            if (TextUtils.isEmpty(content) || TextUtils.isEmpty(la)) {
                content = fragment.getString(R.string.invite_a_family_member_text_)
                la = fragment.getString(R.string.add_self_to_child_info)
            }
            smsLa = la
            // The child's msisdn fills the format placeholder in content, which is non-null here
            // after the fallback.
            smsText = String.format(content!!, child.msisdn)
        } else {
            smsLa = child.msisdn
            smsText = invitationMessage
            AppLogger.logVerbose(fragment, "getInvitationMessage: $smsText")
        }
        // When either value is null, as with a null invitationMessage, the click does nothing.
        if (smsLa != null && smsText != null) {
            val intent = fragment.contextHelper.value.buildIntent(listOf(smsLa), smsText, false)
            fragment.activityResultLauncher.launch(intent)
        }
    }
}
