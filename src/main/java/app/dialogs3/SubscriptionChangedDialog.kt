package app.dialogs3

import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.DeviceSubscriptionInfoResponse

/** Tells the user, after a purchase, until when the tracker's subscription now runs. */
class SubscriptionChangedDialog {

    fun show(activity: AppCompatActivity, subscription: DeviceSubscriptionInfoResponse, callback: ResultCallback?) {
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.subscription_valid_till)
            .setMessage(subscription.validToDate)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
