/*
 * Opens the dialer prefilled with a number through ACTION_DIAL, which needs no call permission.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat

object PhoneDialer {
    /** Opens the dialer screen with the given phone number. */
    fun dialPhoneNumber(context: Context, phoneNumber: String) {
        // The tel: prefix is added only when it is missing, ignoring case. For example, 123
        // becomes tel:123, and TEL:123 is left as is.
        val uri = if (!phoneNumber.startsWith("tel:", ignoreCase = true)) {
            "tel:" + phoneNumber
        } else {
            phoneNumber
        }
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(uri))
        ContextCompat.startActivity(context, intent, null)
    }
}
