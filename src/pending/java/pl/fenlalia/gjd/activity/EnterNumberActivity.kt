/*
 * Phone-number entry screen that runs without requiring login. onCreate clears the application's
 * tracking and session flags, sets a default CANCELED result and wires the input listeners. It
 * then prefills the number from an intent extra (submitting at once if valid) or from the last
 * stored MSISDN, and may launch the Google phone-number hint picker. onActivityResult trims a
 * picked number to its last 9 digits and fills the field, and it relays result code -10007 from
 * child screens back to the caller before finishing. Analytics events record each prefill source
 * and each picker outcome.
 */
package pl.fenlalia.gjd.activity

import activity.CommunicationActivity

import app.core.AppPreferences
import app.core.AnalyticsTracker
import app.core.FieldValidator
import app.core.LocationTracker

import app.analytics.EnterNumberViewModel

import app.dialogs.HtmlUtils
import app.dialogs.InputValidator
import app.dialogs.SmsIntentSender

import app.listeners.DispatchCallback
import app.listeners.EnterNumberClickListener
import app.listeners.EnterNumberEditorActionListener
import app.listeners.LastMsisdnTextWatcher
import app.listeners.PhoneNumberTextWatcher

import app.events.EnterNumberScreenShown
import app.events.NumberHintCancelled
import app.events.NumberHintCompleted
import app.events.NumberPrefilled

import app.model2.OperatorProvider

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.appcompat.widget.PopupMenu

import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics

import org.koin.java.KoinJavaComponent.inject

import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.ActivityEnterNumberBinding
import pl.fenlalia.gjd.domain.FirebaseTokensProvider
import pl.fenlalia.gjd.utils.enableSecureFlag
import pl.fenlalia.gjd.utils.injectFromActivity

class EnterNumberActivity : CommunicationActivity() {

    val msisdnValidator: FieldValidator by inject(FieldValidator::class.java)
    val sessionTracker: LocationTracker by inject(LocationTracker::class.java)
    val domainRepository: FirebaseTokensProvider by inject(FirebaseTokensProvider::class.java)
    val rodoProvider: OperatorProvider by inject(OperatorProvider::class.java)
    val analyticsTracker: EnterNumberViewModel by inject(EnterNumberViewModel::class.java)
    val preferenceStore: AppPreferences by inject(AppPreferences::class.java)
    /**
     * Bound through injectFromActivity with this activity, unlike the other fields, which use
     * global Koin inject.
     */
    val viewModelProvider: SmsIntentSender by injectFromActivity(this, SmsIntentSender::class.java)

    /**
     * Holds the number from the hint picker after trimming.
     */
    var phoneNumber: String? = null
    lateinit var binding: ActivityEnterNumberBinding

    companion object {
        /**
         * Request code for the hint picker, matched in onActivityResult to tell its result apart.
         */
        const val CREDENTIAL_RESULT = 32
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == CREDENTIAL_RESULT -> {
                if (resultCode == RESULT_OK) {
                    // On RESULT_OK, both data and the credential extra are asserted non-null, so a
                    // missing one throws.
                    val credential: Credential =
                        data!!.getParcelableExtra(Credential.EXTRA_KEY)!!
                    val phoneNumber = credential.id
                    // keep only the last 9 digits of the picked number
                    if (phoneNumber.length > 9) {
                        // For example, "+48123456789" (12 chars) gives substring(3), which is
                        // "123456789"; ids of 9 chars or fewer are kept whole.
                        this.phoneNumber = phoneNumber.substring(phoneNumber.length - 9)
                    } else {
                        this.phoneNumber = phoneNumber
                    }
                    binding.phoneNumberInput.setText(this.phoneNumber)
                    AnalyticsTracker.track(NumberPrefilled("success"))
                    AnalyticsTracker.track(NumberHintCompleted)
                } else {
                    AnalyticsTracker.track(NumberHintCancelled)
                }
            }
            // Matched on result code, not request code, so -10007 from any child is relayed, with
            // data when present, and then the screen closes.
            resultCode == -10007 -> {
                if (null != data) {
                    setResult(resultCode, data)
                } else {
                    setResult(resultCode)
                }
                finish()
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These are set before super.onCreate, so they are in place when
        // CommunicationActivity.onCreate runs.
        hideActionBar()
        requireLogin = false
        enableSecureFlag(this)
        super.onCreate(savedInstanceState)

        binding = ActivityEnterNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Every creation of this screen resets the application's tracking, live-tracking and
        // session flags.
        GJDApplication.instance.isTrackingFlag = false
        GJDApplication.instance.isLiveTrackingFlag = false
        GJDApplication.instance.sessionFlag = false

        // Default result, kept unless a later step sets another, such as the -10007 relay.
        setResult(RESULT_CANCELED)

        binding.textView.apply {
            movementMethod = LinkMovementMethod.getInstance()
            // LinkMovementMethod makes links in the operator's HTML text clickable.
            text = HtmlUtils.fromHtml(rodoProvider.getOperator().getRodoString(this@EnterNumberActivity))
        }
        binding.button.setOnClickListener(EnterNumberClickListener(this))
        binding.phoneNumberInput.setOnEditorActionListener(EnterNumberEditorActionListener(this))
        binding.phoneNumberInput.addTextChangedListener(PhoneNumberTextWatcher(this))
        binding.inputLayout.hint = getString(R.string.msisdn_hint)
        val intentMsisdn = intent.getStringExtra("pl.fenlalia.commons.IntentExtras.MSISDN")
        // The intent extra takes priority. If it is present but invalid, nothing is prefilled and
        // the stored number is not used either. If it is valid, callOnClick submits at once
        // through EnterNumberClickListener.
        if (!TextUtils.isEmpty(intentMsisdn)) {
            AnalyticsTracker.track(NumberPrefilled("from_intent"))
            if (InputValidator.isValidMsisdn(intentMsisdn!!)) {
                binding.phoneNumberInput.setText(intentMsisdn)
                binding.phoneNumberInput.selectAll()
                binding.button.callOnClick()
            }
        } else {
            // The stored number is used only when there is no intent extra, and
            // LastMsisdnTextWatcher is attached only on this path.
            val lastMsisdn = preferenceStore.lastMsisdn
            if (InputValidator.isValidMsisdn(lastMsisdn)) {
                AnalyticsTracker.track(NumberPrefilled("last_msisdn"))
                if (InputValidator.isValidMsisdn(lastMsisdn)) {
                    binding.phoneNumberInput.setText(lastMsisdn)
                    binding.phoneNumberInput.selectAll()
                    binding.phoneNumberInput.addTextChangedListener(LastMsisdnTextWatcher(this))
                }
            }
        }
        val prefs = getSettings()
        // The picker is shown unless the preference is explicitly false; it defaults to true.
        val showCredentialChooser = prefs.getBoolean("show_number_chooser_dialog", true)
        if (showCredentialChooser) {
            val request = HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build()
            val start = Credentials.getClient(this@EnterNumberActivity, CredentialsOptions.DEFAULT)
                .getHintPickerIntent(request)

            try {

                // The result arrives in onActivityResult under CREDENTIAL_RESULT.
                startIntentSenderForResult(
                    start.intentSender,
                    CREDENTIAL_RESULT, null,
                    0,
                    0,
                    0
                )
            } catch (e: IntentSender.SendIntentException) {
                // A send failure is recorded to Crashlytics, and manual entry still works;
                // ActivityNotFoundException is ignored without logging.
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            } catch (e: ActivityNotFoundException) {
                // no op
            }

        }
        AnalyticsTracker.track(EnterNumberScreenShown)
    }

    /**
     * Click events from the popup go to DispatchCallback, which is created with this activity and
     * 0.
     */
    fun showOptionsMenu(view: View) {
        val popup = PopupMenu(this, view)
        popup.menuInflater.inflate(R.menu.number_input_options, popup.menu)
        popup.setOnMenuItemClickListener(DispatchCallback(this, 0))
        popup.show()
    }
}
