/*
 * Drives the password step of registration. onCreate reads the MSISDN from the launching intent
 * and shows a regulations link built from the operator's URL. It wires the next button and sends
 * an OTP request, whose reply goes to RegisterOtpHandler, then applies remote texts.
 * onActivityResult handles three cases: pin verification under request code 10003, where -10011
 * stores the response and schedules an ActivityRunnable, a -10007 result passed back to the
 * caller, and a -44 error shown on the input field.
 */
package pl.fenlalia.gjd.activity

import activity.CommunicationActivity
import analytics.ScreenAnalytics
import app.analytics.ScreenTracker
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import app.core.AnalyticsTracker
import app.core.ErrorClearingTextWatcher
import app.dialogs.HtmlUtils
import events.PinVerificationEvents
import app.listeners.ActivityClickListener
import app.listeners.ActivityRunnable
import app.listeners.RegisterOtpHandler
import app.model2.OperatorManager
import app.model2.OperatorProvider
import org.koin.android.ext.android.inject
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.communication.frames.request.SendOtpRequest
import pl.fenlalia.gjd.communication.frames.response.PinVerificationWithSubscriptionDataResponse
import pl.fenlalia.gjd.databinding.ActivitySetPasswordBinding
import pl.fenlalia.gjd.utils.ActivityExtensions
import pl.fenlalia.gjd.utils.RemoteViewConfigHandler

@Suppress("TooManyFunctions")
open class RegisterFormActivity : CommunicationActivity() {
    /**
     * Read once in onCreate and null when the extra is absent; onNewIntent does not refresh it.
     */
    var msisdn: String? = null
    var enteredPassword: String? = null
    /**
     * Set only in the -10011 branch of onActivityResult, from the intent extra.
     */
    var pinVerificationResponse: PinVerificationWithSubscriptionDataResponse? = null
    lateinit var binding: ActivitySetPasswordBinding
    private val screenTracker by inject<ScreenTracker>()
    private val operatorProvider by inject<OperatorProvider>()

    init {
        inject<ScreenAnalytics>()
    }

    final override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        if (requestCode == 10003) {
            when (resultCode) {
                -10011 -> {
                    screenTracker.let { AnalyticsTracker.trackEvent(PinVerificationEvents.SUCCESS) }
                    // The cast allows null, so a missing extra leaves the response null.
                    pinVerificationResponse =
                        data!!.getSerializableExtra("pl.fenlalia.gjd.IntentExtras.PIN_VERIFICATION_RESULT")
                            as PinVerificationWithSubscriptionDataResponse?
                    Handler().postDelayed(ActivityRunnable(this, 3), 250)
                }

                else -> {
                    finish()
                }
            }
        } else {
            when (resultCode) {
                -10007 -> {
                    // Passes this result and its data on to whoever started this activity.
                    setResult(resultCode, data)
                    finish()
                }

                -44 -> {
                    val text = getText(R.string.error_occurred_try_again)
                    // Uses the message from the extra when present; otherwise it falls back to the
                    // generic try-again text, then clears the typed input and shows the message as
                    // the field error.
                    val message =
                        if (data != null && data.hasExtra("pl.fenlalia.gjd.IntentExtras.MESSAGE_TEXT")) {
                            data.getStringExtra("pl.fenlalia.gjd.IntentExtras.MESSAGE_TEXT")
                        } else {
                            text
                        }
                    with(binding) {
                        textInput.text = null
                        textInputLayout.error = message
                    }
                }

                else -> {
                    // All other results go to CommunicationActivity's handling.
                    super.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    final override fun onCreate(savedInstanceState: Bundle?) {
        // These are set before super.onCreate, so they are already in place when the base class's
        // onCreate runs.
        hideActionBar()
        requireLogin = false
        ActivityExtensions.enableSecureFlag(this)
        super.onCreate(savedInstanceState)

        binding = ActivitySetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        msisdn = intent.getStringExtra("pl.fenlalia.commons.IntentExtras.MSISDN")

        with(binding) {
            textInput.addTextChangedListener(ErrorClearingTextWatcher(textInputLayout))

            // The operator's regulations URL is put into an HTML string; LinkMovementMethod makes
            // its links respond to taps.
            val url = (operatorProvider as OperatorManager).getOperator().getRegulationsUrl(this@RegisterFormActivity)
            thirdTextView.text = HtmlUtils.fromHtml(getString(R.string.set_password_register_message, url))
            thirdTextView.movementMethod = LinkMovementMethod.getInstance()

            button.setOnClickListener(ActivityClickListener(this@RegisterFormActivity, 7))
        }

        // Sent on every onCreate, including when the activity is recreated.
        sendRequest(SendOtpRequest(msisdn), RegisterOtpHandler(this), true)

        setRemoteText(binding.firstTextView, "createPassword_header")
        setRemoteText(binding.secondTextView, "createPassword_input_message")
        setRemoteText(binding.button, "createPassword_nextButton_text")

        with(binding.textInputLayout) {
            val hint = remoteViewConfigHandler.let { RemoteViewConfigHandler.getRemoteString("createPassword_input_hint") }
            // The remote hint replaces the layout's own hint only when it is non-empty.
            if (!TextUtils.isEmpty(hint)) {
                this.hint = HtmlUtils.fromHtml(hint)
            }
        }
    }

    final override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // After this, getIntent returns the newest intent, but msisdn keeps the value read in
        // onCreate.
        setIntent(intent)
    }
}
