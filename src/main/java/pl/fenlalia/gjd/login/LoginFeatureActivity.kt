/*
 * Hosts the phone-number login flow and drives it from the AutoLoginViewModel's result LiveData.
 * The onCreate observer reacts to only two Wi-Fi states: a forced-settings state builds (once) and
 * shows a non-cancelable no-connection dialog, and an enabled state dismisses it. The dialog's
 * retry button calls initialize() on the view model again. onPostCreate picks the start path: a
 * specific navigation action starts number entry or authorization directly, while any other launch
 * calls initialize(). onActivityResult closes this screen when the child started with request code
 * 50 returns.
 */
package pl.fenlalia.gjd.login

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import app.core.AppVariantChecks
import app.dialogs.AppLogger
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.activityScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.login.model.InvalidPasswordError
import app.login.model.LoginWithPassword
import app.login.model.NavigateToRegistrationForm
import app.login.model.NumberEnteredIntent
import app.login.model.OtpTimeoutState
import app.login.model.ShowTurnOffWifiDialogState
import app.login.model.WifiDialogHiddenState
import app.login.model.WifiStateDisabled
import app.login.model.WifiStateEnabled
import app.login.model.WifiStateForceSettings
import app.login.model.WifiStateIdle
import app.ui.extensions.makeNonCancelable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.LazyThreadSafetyMode
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.BaseActivity
import pl.fenlalia.gjd.databinding.NoConnectionDialogBinding
import pl.fenlalia.gjd.dialogs.NoConnectionDialog
import pl.fenlalia.gjd.login.viewmodel.AutoLoginViewModel

@StabilityInferred(parameters = 0)
class LoginFeatureActivity : BaseActivity(R.layout.activity_phone_number_login), AndroidScopeComponent {

    /**
     * A getter with no backing field, so the flag is read from AppVariantChecks on every access.
     */
    val isNotOnboardingPreview: Boolean
        get() = AppVariantChecks.isNotOnboardingPreview

    /**
     * AndroidScopeComponent requires this; activityScope ties the Koin scope to this activity's
     * lifecycle.
     */
    override val scope: Scope by activityScope()

    private val viewModel: AutoLoginViewModel by viewModel()

    // Resolved from Koin; the binder initializes it once the lifecycle reaches ON_CREATE.
    private val noConnectionDialog: Lazy<NoConnectionDialog> = inject<NoConnectionDialog> { parametersOf(this) }
        .also { dialog -> lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_CREATE) dialog.value }) }

    /**
     * Only request code 50 is handled here. Every result closes the activity, but only -10006 is
     * passed back to this activity's caller along with its data. Other request codes go to the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 50) {
            if (resultCode == -10006) {
                setResult(-10006, data)
            }
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logging the hash code shows whether the same view model instance survives activity
        // recreation.
        AppLogger.logVerboseTag("AutologinVM Activity", viewModel.hashCode().toString())

        // The observer is bound to this activity, so LiveData only delivers states while it is
        // started and drops the observer on destroy.
        viewModel.resultLiveData.observe(this, Observer { state ->
            when (state) {
                is WifiStateForceSettings -> {
                    noConnectionDialog.value.apply {
                        // The config may be null, in which case the layout's own texts stay on the
                        // dialog.
                        val config = appUtils.getRemoteConfigDialog("NoConnectionDialog")
                        // This is reassigned on every forced-settings state. The click listener
                        // reads the property at click time, so it always runs the latest lambda.
                        onSettingsResult = {
                            viewModel.initialize()
                        }
                        // The dialog is built only the first time. Later states reuse it, so
                        // config texts are applied only then.
                        if (dialog == null) {
                            val builder = MaterialAlertDialogBuilder(activity)
                            val binding = NoConnectionDialogBinding.inflate(activity.layoutInflater)
                            builder.setView(binding.root)
                            val settingsDialog = builder.create()
                            settingsDialog.makeNonCancelable()
                            val button = binding.retryButton
                            config?.run {
                                titleFormatted?.let { binding.titleText.setText(it) }
                                messageFormatted?.let { binding.messageText.setText(it) }
                                positiveButtonTextFormatted?.let { button.text = it }
                            }

                            // Dismissing before re-initializing lets a new forced-settings state
                            // show the same dialog again, because isShowing is then false.
                            button.setOnClickListener {
                                settingsDialog.dismiss()
                                onSettingsResult()
                            }
                            dialog = settingsDialog
                        }
                        // The local copy allows a smart cast, since dialog is a mutable property.
                        val shownDialog = dialog
                        // Repeated forced-settings states do not call show() on a dialog that is
                        // already visible.
                        if (shownDialog != null && !shownDialog.isShowing) {
                            shownDialog.show()
                        }
                    }
                }
                is WifiStateEnabled -> noConnectionDialog.value.dialog?.dismiss()
                // The remaining states need no action from this activity.
                WifiStateDisabled.INSTANCE -> {
                }
                is WifiStateIdle -> {
                }
                is ShowTurnOffWifiDialogState -> {
                }
                is InvalidPasswordError -> {
                }
                is LoginWithPassword -> {
                }
                WifiDialogHiddenState.INSTANCE -> {
                }
                is NavigateToRegistrationForm -> {
                }
                is OtpTimeoutState -> {
                }
            }
        })
    }

    /**
     * This runs after onCreate, so the observer is already registered before the view model is
     * started here.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // With no action, control falls through to initialize().
        intent.action?.run {
            when (this) {
                "NEW_NUMBER_PHONE_LOGIN_NAVIGATE_ACTION" -> {
                    viewModel.run {
                        // The extra may be missing, and that choice selects the branch below.
                        val msisdn = intent.extras?.getString("pl.fenlalia.commons.IntentExtras.MSISDN")
                        // The operator is updated and network changes are subscribed before either
                        // entry path starts.
                        updateCurrentOperator()
                        subscribeToNetworkChanges()
                        // With a number, it is published as entered. Without one, phone-number
                        // authorization runs instead.
                        msisdn?.let {
                            publish(NumberEnteredIntent(it))
                        } ?: run {
                            runAuthorizationByPhoneNumber()
                        }
                    }
                    // Returning here skips initialize() for this action.
                    return
                }
            }
        }
        viewModel.initialize()
    }
}
