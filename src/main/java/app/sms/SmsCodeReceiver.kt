/*
 * Handles SMS Retriever broadcasts and settles a MaybeSubject with the code found in the message.
 * On a success status it takes the first four digits that follow a space and emits them trimmed. A
 * success without such a code, or any other status, completes the subject with no value.
 */
package app.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

import io.reactivex.subjects.MaybeSubject

import java.util.regex.Pattern

class SmsCodeReceiver(val subject: MaybeSubject<String>) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            if (extras != null) {
                // A missing or wrongly typed status gives a null statusCode, which falls to the
                // else branch and completes the subject.
                val status = extras[SmsRetriever.EXTRA_STATUS] as? Status
                when (status?.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val message = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as? String
                        if (message != null) {
                            // Four-digit code preceded by a space
                            val matcher = Pattern.compile(" [0-9]{4}").matcher(message)
                            if (matcher.find()) {
                                // Example: "Your code 4821." matches " 4821", which is trimmed to
                                // "4821".
                                val code = matcher.group().trim()
                                val codeNotEmpty = code.isNotEmpty()
                                if (codeNotEmpty) {
                                    subject.onSuccess(code)
                                }
                            }
                        }
                        // Completes only when no code was emitted, so the subject ends in both
                        // cases.
                        if (!subject.hasValue()) {
                            subject.onComplete()
                        }
                    }
                    else -> {
                        subject.onComplete()
                    }
                }
            }
        }
    }
}
