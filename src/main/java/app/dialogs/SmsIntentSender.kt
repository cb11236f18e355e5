/*
 * Builds and launches an intent for sending a text. It is either a direct smsto: intent addressed
 * to one or more numbers, or a plain-text share chooser that carries no numbers. launchSms starts
 * it for a result when the context is an Activity, and as a new task otherwise.
 */
package app.dialogs

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import pl.fenlalia.gjd.R

class SmsIntentSender(private val context: Context) {

    /**
     * Every number gets a trailing semicolon, so ["123", "456"] gives smsto:123;456;, while the
     * chooser branch ignores the list.
     */
    fun buildIntent(msisdnsList: List<String>, pMessage: String, chooser: Boolean): Intent {
        val stringBuilder = StringBuilder()
        for (msisdn in msisdnsList) {
            stringBuilder.append(msisdn).append(";")
        }

        val intent = if (chooser) {
            Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_TEXT, pMessage)
                type = "text/plain"

            }.let { sendIntent ->
                Intent.createChooser(sendIntent, context.getString(R.string.send_message_chooser))
            }

        } else {
            Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("smsto:$stringBuilder")

                putExtra("sms_body", pMessage)
            }
        }

        // Logging errors are swallowed, so building the intent cannot fail because of them.
        try {
            AppLogger.logVerboseTag(
                SmsIntentSender::class.java.simpleName,
                "message: $pMessage"
            )
            AppLogger.logVerboseTag(
                SmsIntentSender::class.java.simpleName, "msisdns: $stringBuilder"
            )
            AppLogger.logVerboseTag(
                SmsIntentSender::class.java.simpleName,
                "chooser: $chooser"
            )
            AppLogger.logVerboseTag(SmsIntentSender::class.java.simpleName, "intent: $intent")
        } catch (ignored: Exception) {
            // NOP
        }
        return intent
    }

    @Suppress("unused")
    fun sendSms(msisdn: String, pMessage: String?) {
        sendSmsTo(msisdn, pMessage, false)
    }

    @SuppressLint("QueryPermissionsNeeded")
    fun sendSmsTo(msisdn: String, pMessage: String?, chooser: Boolean) {
        // A null message throws here, before any intent is built.
        launchSms(listOf(msisdn), pMessage!!, chooser)

    }

    fun launchSms(msisdnsList: List<String>, pMessage: String, chooser: Boolean) {
        val smsIntent = buildIntent(msisdnsList, pMessage, chooser)
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity; this
        // assignment replaces any flags already set on the intent.
        if (context is Activity) {
            smsIntent.putExtra("exit_on_sent", true)
            context.startActivityForResult(smsIntent, 50002)
        } else {
            smsIntent.putExtra("exit_on_sent", false)
            smsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(smsIntent)
        }
    }
}
