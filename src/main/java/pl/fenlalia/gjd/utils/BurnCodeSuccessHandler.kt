/*
 * Shows the result of a successful code redemption, and does nothing for a null response. A
 * suspended subscription gets an activation dialog from the subscription info dialog, with the
 * name and start date in bold. Any other response gets a success message dialog with the marketing
 * name, end date and negated offset. Both branches pass the same close listener, and
 * requireActivity throws if the fragment is detached.
 */
package pl.fenlalia.gjd.utils

import androidx.fragment.app.Fragment
import app.dialogs3.CloseListener
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.OneTimeCodeOkResponse

class BurnCodeSuccessHandler(
    private val helper: SubscriptionHelper,
    private val fragment: Fragment,
    private val listener: CloseListener,
    private val offset: Long
) : (OneTimeCodeOkResponse?) -> Unit {

    override fun invoke(response: OneTimeCodeOkResponse?) {
        if (response == null) {
            return
        }
        if (response.isSuspended) {
            val activity = fragment.requireActivity()
            // A missing name or date shows the generic error string instead.
            val title = response.marketingName ?: activity.getString(R.string.error)
            val validDate = response.activateFromDate ?: activity.getString(R.string.error)
            // The values are wrapped in <b> tags before they go into the format string, so the
            // message contains HTML markup.
            val boldSubscriptionName = "<b>$title</b>"
            val boldValidDate = "<b>$validDate</b>"
            val messageFormat = activity.getString(R.string.pin_activation_subscription_suspended)
            val message = String.format(messageFormat, boldSubscriptionName, boldValidDate)
            val builder =
                helper.subscriptionInfoViewManager.subscriptionInfoDialog.createActiveSubscriptionDialog(
                    activity,
                    activity.getString(R.string.set_up_subscription),
                    message,
                    listener
                )
            builder.show()
        } else {
            val title = fragment.requireActivity().getString(R.string.success_header)
            val activity = fragment.requireActivity()
            val viewManager = helper.subscriptionInfoViewManager
            val marketingName = response.marketingName
            val validTo = response.activateToDate
            // The offset is passed negated, so an offset of 3600000 arrives as -3600000.
            viewManager.showMessageDialog(
                activity,
                title,
                marketingName,
                validTo,
                -offset,
                listener
            )
        }
    }
}
