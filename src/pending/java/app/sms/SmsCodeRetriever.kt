package app.sms

import android.content.Context
import android.content.IntentFilter

import com.google.android.gms.auth.api.phone.SmsRetriever

import io.reactivex.functions.Action
import io.reactivex.internal.operators.maybe.b_2
import io.reactivex.subjects.MaybeSubject

import T4.n_2

class SmsCodeRetriever(val context: Context) {

    /**
     * Each call starts a new retrieval and registers its own receiver for that stream.
     */
    fun observeSmsCode(): n_2<String> {
        val client = SmsRetriever.getClient(context)
        // The retrieved message arrives later as an SMS_RETRIEVED_ACTION broadcast, picked up by
        // the receiver registered below.
        client.startSmsRetriever()

        val subject = MaybeSubject.create<String>()
        val smsCodeReceiver = SmsCodeReceiver(subject)
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        context.registerReceiver(smsCodeReceiver, intentFilter)

        // Unregisters the receiver once the stream ends
        val unregisterReceiver = Action { context.unregisterReceiver(smsCodeReceiver) }
        return n_2(b_2(subject, unregisterReceiver))
    }
}
