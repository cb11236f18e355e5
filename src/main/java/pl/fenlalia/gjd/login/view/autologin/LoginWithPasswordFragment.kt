/*
 * Shows a password login screen for the phone number passed in navigation arguments and reacts to
 * two view models shared with the host activity. A submit click publishes an intent that pairs the
 * argument's msisdn with the typed password to the auto-login view model. That model's view state
 * pops this screen once the user is logged in, and its effect stream shows a toast for
 * invalid-password errors. Separately, an OTP acquired by the OTP view model is handed back to the
 * previous destination as a fragment result before navigating up.
 */
package pl.fenlalia.gjd.login.view.autologin

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import app.core.AppVariantChecks
import app.login.model.Effect
import app.login.model.LoginWithPasswordIntent
import loginmodel.AwaitingOtpViewState
import loginmodel.OtpSendFailedViewState
import pl.fenlalia.gjd.login.domain.LoginWithPasswordResult
import app.autologin.LoginWithPasswordFragmentArgs
import app.core.ToastUtils
import app.core.VariantFeatures
import app.dialogs.HtmlUtils
import app.settings.AppUtils
import app.ui.extensions.setVisible
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.LoginWithPasswordFragmentBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.login.domain.ResultVerificationOtp
import pl.fenlalia.gjd.login.viewmodel.AutoLoginOtpViewModel
import pl.fenlalia.gjd.login.viewmodel.AutoLoginViewModel
import app.login.model.AutoLoginViewState
import app.login.model.CheckedStatusIsGsmRequiredViewState
import app.login.model.EnterPhoneNumberViewState
import app.login.model.InvalidPasswordError
import app.login.model.LoadUrlInWebViewViewState
import app.login.model.LoadingState
import app.login.model.LoggedInViewState
import app.login.model.LoginByOtpLimitReached
import app.login.model.LoginWithPassword
import app.login.model.NavigateToRegistrationForm
import app.login.model.OtpAcquiredViewState
import app.login.model.OtpTimeoutState
import app.login.model.OtpViewState
import app.login.model.ProcessingNumberEnteredState
import app.login.model.ShowTurnOffWifiDialogState
import app.login.model.WifiDialogHiddenState
import app.login.model.WifiStateDisabled
import app.login.model.WifiStateEnabled
import app.login.model.WifiStateForceSettings
import app.login.model.WifiStateIdle
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate

class LoginWithPasswordFragment : ConfigurableFragment(R.layout.login_with_password_fragment) {

    private val viewBindingDelegate = FragmentViewBindingDelegate(
        LoginWithPasswordFragmentBinding::class.java,
        this
    )

    private val viewBinding by viewBindingDelegate

    /**
     * Scoped to the activity, not the fragment, so other fragments of the same activity that
     * request this view model get the same instance and state.
     */
    private val autoLoginViewModel: AutoLoginViewModel by activityViewModel()

    private val otpViewModel: AutoLoginOtpViewModel by activityViewModel()

    private val navArgs by navArgs<LoginWithPasswordFragmentArgs>()

    private val injectedDependency: VariantFeatures by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not added twice when the view is recreated from the back stack.
        otpViewModel.viewState.observe(viewLifecycleOwner, ::handleOtpViewState)
        autoLoginViewModel.viewState.observe(viewLifecycleOwner, ::handleAutologinViewState)
        autoLoginViewModel.resultLiveData.observe(viewLifecycleOwner, ::handleEvent)

        with(viewBinding) {
            loginText.text = HtmlUtils.fromHtml(getString(R.string.gjd_auth_header, getString(R.string.app_name_html)))

            submitButton.setOnClickListener {
                // The password is read from the input at click time. An empty field is still sent,
                // as an empty string.
                autoLoginViewModel.publish(LoginWithPasswordIntent(LoginWithPasswordResult(navArgs.phoneNumber.msisdn, loginInput.text.toString())))
            }

            iconImage.setVisible(!AppVariantChecks.plusBuildEnabled)
            topImage.setVisible(!AppVariantChecks.plusBuildEnabled)
        }
    }

    private fun handleOtpViewState(otpViewState: OtpViewState) {
        when (otpViewState) {
            is OtpAcquiredViewState -> {
                val resultBundle = ResultVerificationOtp(
                    otpViewState.otpCode,
                    otpViewState.verificationParams
                )
                // The request key and the bundle key are string literals that the receiving
                // fragment must match exactly, or the result is never delivered.
                setFragmentResult(
                    "VERIFY_OPT_CODE_ACTION",
                    bundleOf("RESULT_VERIFY_OPT_KEY" to resultBundle)
                )
                // The result is set before navigating up, so it is already waiting when the
                // previous destination resumes.
                findNavController().navigateUp()
            }

            OtpSendFailedViewState -> {
                // If the fragment has no context when this state arrives, no message is shown.
                context?.let {
                    AppUtils.showMessage(it, getString(R.string.gjd_otp_not_provided_twice))
                }
            }

            // While waiting for the OTP, the screen stays unchanged.
            AwaitingOtpViewState -> {}
        }
    }

    /**
     * Only the logged-in state acts here; every other listed state, including null, is ignored.
     */
    private fun handleAutologinViewState(viewState: AutoLoginViewState?) {
        when (viewState) {
            is LoggedInViewState -> {
                // Removes this screen from the back stack once login succeeds.
                findNavController().popBackStack()
            }

            is CheckedStatusIsGsmRequiredViewState,
            EnterPhoneNumberViewState.INSTANCE,
            is LoadUrlInWebViewViewState,
            LoadingState.INSTANCE,
            is LoginByOtpLimitReached,
            ProcessingNumberEnteredState.INSTANCE,
            null -> {
                /* Ignore */
            }
        }
    }

    private fun handleEvent(effect: Effect) {
        when (effect) {
            is InvalidPasswordError -> {
                // A message of null or "" falls back to general_error_header, while a message such
                // as "Wrong password" is shown unchanged.
                val error = effect.message.takeIf { !it.isNullOrEmpty() }
                    ?: getString(R.string.general_error_header)
                // requireContext expects the fragment to be attached, which holds while the
                // view-lifecycle observer is active.
                ToastUtils.showShortToast(error, requireContext())
            }

            is NavigateToRegistrationForm,
            is LoginWithPassword,
            is WifiStateEnabled,
            is WifiStateDisabled,
            is ShowTurnOffWifiDialogState,
            is OtpTimeoutState,
            WifiStateForceSettings.INSTANCE,
            is WifiStateIdle,
            WifiDialogHiddenState.INSTANCE -> {
                /* Ignore */
            }
        }
    }
}
