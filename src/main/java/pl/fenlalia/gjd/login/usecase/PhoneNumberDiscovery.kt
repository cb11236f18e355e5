/*
 * Asks Google Play services for the device's phone number and reports the outcome. Each call to
 * requestPhoneNumber reads a remote config value to choose between the Identity API hint intent
 * and the Credentials API hint picker. It logs an attempt and launches the chosen picker. The
 * result comes back to that picker's own activity-result launcher, which is registered on the host
 * fragment. A number is published into the AutoLoginFragment view model as a NumberEnteredIntent,
 * while a failure navigates to the login form. Both outcomes are logged through
 * RequestPhoneNumberLogger.
 */
package pl.fenlalia.gjd.login.usecase

import android.content.ActivityNotFoundException
import android.content.IntentSender
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.analytics.RequestPhoneNumberLogger
import app.login.OnDevicePhoneNumberListener
import app.login.model.NumberEnteredIntent
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.common.api.ApiException
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.analytics.logger.Event
import pl.fenlalia.gjd.analytics.logger.Method
import pl.fenlalia.gjd.login.view.autologin.AutoLoginFragment

class PhoneNumberDiscovery(
    private val hostFragment: Fragment,
    private val remoteConfig: FirebaseRemoteConfig,
    private val requestPhoneNumberLogger: RequestPhoneNumberLogger,
    private val onDevicePhoneNumberListener: OnDevicePhoneNumberListener,
) {
    /**
     * This is lazy because requireActivity throws until the host fragment is attached, so the
     * client is built on its first use.
     */
    private val signInClient by lazy {
        Identity.getSignInClient(hostFragment.requireActivity())
    }

    private val credentialsClient by lazy {
        Credentials.getClient(hostFragment.requireActivity())
    }

    /**
     * Both launchers register during construction, because AndroidX rejects
     * registerForActivityResult once the fragment is STARTED. This object must therefore be
     * created during fragment setup.
     */
    private val identityApiLauncher =
        hostFragment.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            try {
                // Reading the number can throw ApiException, and that exception is sent to the
                // failure path.
                val phoneNumber = signInClient.getPhoneNumberFromIntent(it.data)
                onPhoneNumberReceived(phoneNumber)
            } catch (e: ApiException) {
                e.printStackTrace()
                onPhoneNumberFailure()
            }
        }

    private val credentialsLauncher =
        hostFragment.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            try {
                // A missing result intent, credential or id takes the failure branch; otherwise
                // the credential id is treated as the phone number.
                val credential = it.data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
                credential?.id?.let { id ->
                    onPhoneNumberReceived(id)
                } ?: run {
                    onPhoneNumberFailure()
                }
            } catch (e: ApiException) {
                e.printStackTrace()
                onPhoneNumberFailure()
            }
        }

    fun requestPhoneNumber() {
        // Remote config decides between the Identity API and the older Credentials API
        val useIdentityApi = remoteConfig.getString("phone_number_request_method")
            .equals("IDENTITY_API", ignoreCase = true)

        // Letter case is ignored, so "identity_api" also picks this branch, and any other value
        // uses the Credentials API.
        if (useIdentityApi) {
            requestPhoneNumberLogger.log(
                Event.ATTEMPT,
                Method.IDENTITY_API
            )
            val request = GetPhoneNumberHintIntentRequest.builder()
                .build()

            // The hint intent arrives asynchronously. Only a successful task launches the picker,
            // and a failed task goes straight to failure.
            signInClient.getPhoneNumberHintIntent(request)
                .addOnSuccessListener {
                    val intentRequest = IntentSenderRequest.Builder(it.intentSender).build()
                    identityApiLauncher.launch(intentRequest)
                }
                .addOnFailureListener {
                    onPhoneNumberFailure()
                }
        } else {
            requestPhoneNumberLogger.log(
                Event.ATTEMPT,
                Method.CREDENTIALS_API
            )
            val credentialRequest = HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build()
            val intent = credentialsClient.getHintPickerIntent(credentialRequest)

            // Launch errors, such as no activity able to handle the intent, are caught and
            // reported as failure instead of propagating.
            try {
                val intentRequest = IntentSenderRequest.Builder(intent.intentSender).build()
                credentialsLauncher.launch(intentRequest)
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
                onPhoneNumberFailure()
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                onPhoneNumberFailure()
            }
        }
    }

    /**
     * The listener must be an AutoLoginFragment, or the cast throws ClassCastException. takeLast
     * keeps a string shorter than nine characters whole, and a 12-character input keeps its final
     * 9.
     */
    fun onPhoneNumberReceived(phoneNumber: String) {
        requestPhoneNumberLogger.log(Event.SUCCESS, null)
        // Only the last nine digits are kept, dropping any country prefix
        (onDevicePhoneNumberListener as AutoLoginFragment).viewModel.publish(
            NumberEnteredIntent(phoneNumber.takeLast(9))
        )
    }

    /**
     * Failure logs first, then opens the login form. Navigation is skipped when the current
     * destination is already the welcome fragment.
     */
    fun onPhoneNumberFailure() {
        requestPhoneNumberLogger.log(Event.FAILURE, null)
        val fragment = onDevicePhoneNumberListener as AutoLoginFragment
        fragment.findNavController().apply {
            if (currentDestination?.id != R.id.welcomeFragment) {
                navigate(R.id.action_autoLoginFragment_to_loginFormFragment)
            }
        }
    }
}
