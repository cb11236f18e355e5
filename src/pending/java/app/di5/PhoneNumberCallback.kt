/*
 * Handles the result of an activity launched to obtain a phone number and reports it to a
 * PhoneNumberDiscovery through onPhoneNumberReceived or onPhoneNumberFailure. The constructor
 * value n selects the path. A value of 0 reads the number through the discovery's sign-in client,
 * and any other value reads a Credential extra from the returned intent.
 */
package app.di5

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.auth.api.credentials.Credential
import pl.fenlalia.gjd.login.usecase.PhoneNumberDiscovery

class PhoneNumberCallback(val discovery: PhoneNumberDiscovery, val n: Int) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (n) {
            0 -> {
                try {
                    // Any exception here is caught and turned into a failure call, including one
                    // thrown by onPhoneNumberReceived on the next line, so both callbacks can run
                    // for one result.
                    val phoneNumber = discovery.signInClient.value.getPhoneNumberFromIntent(result.data)
                    discovery.onPhoneNumberReceived(phoneNumber)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    discovery.onPhoneNumberFailure()
                }
            }
            else -> {
                // Only result code -1 is read further; any other code is reported as a failure
                // without looking at the data.
                if (result.resultCode == -1) {
                    val intent = result.data
                    // A missing intent and an intent without the Credential extra both leave
                    // credential null, and both end in onPhoneNumberFailure.
                    val credential: Credential? = if (intent != null) {
                        intent.getParcelableExtra<Credential>("com.google.android.gms.credentials.Credential")
                    } else {
                        null
                    }
                    if (credential != null) {
                        var number = credential.id
                        // keep only the last nine digits of the number
                        if (number.length > 9) {
                            // For example, a 12-character id becomes substring(3), its final nine
                            // characters, while an id of nine characters or fewer is passed on
                            // unchanged.
                            number = number.substring(number.length - 9)
                        }
                        discovery.onPhoneNumberReceived(number)
                    } else {
                        discovery.onPhoneNumberFailure()
                    }
                } else {
                    discovery.onPhoneNumberFailure()
                }
            }
        }
    }
}
