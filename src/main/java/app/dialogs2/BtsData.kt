package app.dialogs2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * [SmsActivity]'s receiver of the retrieved SMS: a message read with success goes to the callback
 * as it came.
 */
class BtsData(val callback: OtpCallback) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val extras = intent.extras ?: return
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action
            && (extras[SmsRetriever.EXTRA_STATUS] as? Status)?.statusCode == CommonStatusCodes.SUCCESS
        ) {
            (extras[SmsRetriever.EXTRA_SMS_MESSAGE] as? String)?.let { callback.onSmsReceived(it) }
        }
    }
}
