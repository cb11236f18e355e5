/*
 * Shows a purchase-success dialog for a non-null subscription info response. The subscription name
 * goes into a localized string, which is rendered as HTML in an inflated custom layout. The second
 * icon and the dismiss event both report to the result callback, with 12 and 1 as their arguments.
 * The first icon's listener instead receives the dialog itself with 7.
 */
package pl.fenlalia.gjd.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.b_2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.dialogs.DismissDispatcher
import app.dialogs.HtmlUtils
import app.dialogs3.DialogButtonClickListener
import app.dialogs3.ResultCallback
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.DeviceSubscriptionInfoResponse
import pl.fenlalia.gjd.databinding.DialogSubscriptionChangedBinding

class PurchasedSuccessDialogHandler(
    private val viewManager: SubscriptionInfoViewManager,
    private val activity: AppCompatActivity,
    private val listener: ResultCallback
) : (DeviceSubscriptionInfoResponse?) -> Unit {
    override fun invoke(response: DeviceSubscriptionInfoResponse?) {
        if (response == null) return
        val name = response.subscriptionName
        val messageFormat = activity.getString(R.string.success_purchase, name)
        val message = String.format(messageFormat)
        val builder = MaterialAlertDialogBuilder(activity)
        val dialogBinding = DialogSubscriptionChangedBinding.inflate(activity.layoutInflater)
        dialogBinding.messageText.text = HtmlUtils.fromHtml(message)
        // This listener needs only the callback, so it can be attached before the dialog exists.
        val secondIconClickListener = b_2(listener, 12)
        dialogBinding.secondIcon.setOnClickListener(secondIconClickListener)
        builder.setView(dialogBinding.rootLayout)
        // The dialog is created before the dismiss listener and the first icon listener are set
        // up, because both of them need the dialog instance.
        val dialog = builder.create()
        dialog.setOnDismissListener(DismissDispatcher(listener, 1))
        val firstIconClickListener = DialogButtonClickListener(dialog, 7)
        dialogBinding.firstIcon.setOnClickListener(firstIconClickListener)
        dialog.show()
    }
}
