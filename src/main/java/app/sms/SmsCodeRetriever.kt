/*
 * Starts the Play services SMS Retriever and returns the next verification code as a Maybe. Each
 * observeSmsCode call registers a new SmsCodeReceiver that feeds its own MaybeSubject. The
 * receiver is unregistered when that Maybe succeeds, completes, errors or is disposed.
 */
package app.sms

import android.content.Context
import android.content.IntentFilter

import com.google.android.gms.auth.api.phone.SmsRetriever

import io.reactivex.Maybe
import io.reactivex.functions.Action
import io.reactivex.subjects.MaybeSubject

class SmsCodeRetriever(val context: Context) {

    fun observeSmsCode(): Maybe<String> {
        val client = SmsRetriever.getClient(context)
        client.startSmsRetriever()

        val subject = MaybeSubject.create<String>()
        val smsCodeReceiver = SmsCodeReceiver(subject)
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        context.registerReceiver(smsCodeReceiver, intentFilter)

        // Unregisters the receiver once the stream ends
        val unregisterReceiver = Action { context.unregisterReceiver(smsCodeReceiver) }
        return subject.doFinally(unregisterReceiver)
    }
}
