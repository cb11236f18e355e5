/*
 * Runs the auto-login OTP screen. On view creation it hands the navigation arguments' verification
 * params to the shared AutoLoginOtpViewModel, then observes three view models. A completed code is
 * pushed as an intent; when the OTP view model reports an acquired code, the fragment posts a
 * fragment result and navigates up. A login-with-password result from the screen opened by the
 * save button is relayed under a second key before navigating up. Keyboard visibility states hide
 * or restore the header views.
 */
package pl.fenlalia.gjd.login.view.autologin

import app.core.AnalyticsTracker

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.autologin.VerificationOtpCodeAutoLoginFragmentArgs
import app.core.AppVariantChecks
import app.core.FinishOnBackCallback
import app.events.LoginAnalyticsEvent
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.autologin.ToLoginWithPasswordDirectionsAlt
import app.dialogs.KeyboardUtils
import app.login.model.UserInputtedOtpCodeIntent
import app.settings.AppUtils
import loginmodel.AwaitingOtpViewState
import loginmodel.KeyboardHiddenViewState
import loginmodel.KeyboardShownViewState
import loginmodel.OtpSendFailedViewState
import pl.fenlalia.gjd.login.domain.PhoneNumber
import app.login.model.CheckedStatusIsGsmRequiredViewState
import app.login.model.EnterPhoneNumberViewState
import app.login.model.LoadUrlInWebViewViewState
import app.login.model.LoadingState
import app.login.model.LoggedInViewState
import app.login.model.LoginByOtpLimitReached
import app.login.model.OtpAcquiredViewState
import app.login.model.ProcessingNumberEnteredState
import app.ui.extensions.hide
import app.ui.extensions.setVisible
import app.ui.extensions.show
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.analytics.events.LoginAction
import pl.fenlalia.gjd.analytics.events.LoginStatusType
import pl.fenlalia.gjd.databinding.FragmentVerificationOtpCodeAutoLoginBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.login.domain.LoginWithPasswordResult
import pl.fenlalia.gjd.login.domain.ResultVerificationOtp
import pl.fenlalia.gjd.login.viewmodel.AutoLoginOtpViewModel
import pl.fenlalia.gjd.login.viewmodel.AutoLoginViewModel
import pl.fenlalia.gjd.login.viewmodel.KeyboardVisibilityViewModel
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate

class VerificationOtpCodeAutoLoginFragment : ConfigurableFragment(R.layout.fragment_verification_otp_code_auto_login) {

    private val viewBinding by FragmentViewBindingDelegate(
        FragmentVerificationOtpCodeAutoLoginBinding::class.java,
        this
    )

    /**
     * Obtained with sharedViewModel, so the instance belongs to the host activity and outlives
     * this fragment's view.
     */
    private val autoLoginViewModel: AutoLoginOtpViewModel by sharedViewModel()

    private val verificationViewModel: AutoLoginViewModel by sharedViewModel()

    /**
     * Obtained with viewModel, so it is scoped to this fragment alone.
     */
    private val keyboardViewModel: KeyboardVisibilityViewModel by viewModel()

    private val navArgs: VerificationOtpCodeAutoLoginFragmentArgs by navArgs()

    private val analytics by inject<AnalyticsTracker>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than onViewCreated, so the listener exists when the
        // password screen sets its result and this fragment comes back from the back stack. If the
        // bundle lacks the key, loginResult is null and that null is forwarded unchanged.
        setFragmentResultListener("PROCESS_LOGIN_WITH_PASSWORD_ACTION") { _, bundle ->
            val loginResult = bundle.getParcelable<LoginWithPasswordResult>("LOGIN_WITH_PASSWORD_RESULT")
            val result = bundleOf(
                "LOGIN_WITH_PASSWORD_RESULT" to loginResult
            )
            // Relays the password screen's result under this fragment's own key, then leaves, so
            // the screen below receives the outcome directly.
            setFragmentResult("PROCESS_LOGIN_WITH_PASSWORD_FROM_OTP_ACTION", result)
            findNavController().navigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including when the view is rebuilt after returning from the
        // password screen.
        autoLoginViewModel.initialize(navArgs.verificationParams)
        // Only a logged-in state acts here; every other state is matched with an empty branch.
        verificationViewModel.viewState.observe(viewLifecycleOwner) { state ->
            when(state) {
                is CheckedStatusIsGsmRequiredViewState -> {}
                EnterPhoneNumberViewState.INSTANCE -> {}
                is LoadUrlInWebViewViewState -> { }
                is LoggedInViewState -> {
                    // Hides the keyboard before popping, so the IME does not stay open over the
                    // previous screen.
                    KeyboardUtils.hideKeyboard(viewBinding.otpView)
                    findNavController().popBackStack()
                }
                LoadingState.INSTANCE -> { }
                is LoginByOtpLimitReached -> {}
                ProcessingNumberEnteredState.INSTANCE -> {}
            }
        }
        autoLoginViewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                AwaitingOtpViewState -> {
                }

                // Tracks a FAIL event, then shows the blocked-OTP message; context?.let skips the
                // message when the fragment is detached.
                OtpSendFailedViewState -> {
                    analytics.track(
                        LoginAnalyticsEvent(
                            LoginAction.LOGIN_MANUAL_SERVICE_OTP,
                            LoginStatusType.FAIL
                        )
                    )
                    context?.let { AppUtils.showMessage(it, getString(R.string.bridge_otp_blocked)) }
                }

                is OtpAcquiredViewState -> {
                    analytics.track(
                        LoginAnalyticsEvent(
                            LoginAction.LOGIN_MANUAL_SERVICE_OTP,
                            LoginStatusType.OK
                        )
                    )
                    // Pairs the acquired code with the params the view model returned, so the
                    // receiver gets both under one key.
                    val resultVerificationOpt = ResultVerificationOtp(
                        state.otpCode,
                        state.verificationParams
                    )
                    setFragmentResult(
                        "VERIFY_OPT_CODE_ACTION",
                        bundleOf("RESULT_VERIFY_OPT_KEY" to resultVerificationOpt)
                    )
                    findNavController().navigateUp()
                }
            }
        }
        keyboardViewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                KeyboardHiddenViewState -> viewBinding.apply {
                    messageText.show()
                    subtitleText.show()
                    iconImage.show()
                }

                // Frees vertical space while the keyboard is up by hiding the message, subtitle
                // and icon.
                KeyboardShownViewState -> viewBinding.apply {
                    messageText.hide()
                    subtitleText.hide()
                    iconImage.hide()

                    // Keeps the current horizontal offset and scrolls to the bottom edge, so the
                    // OTP field and buttons stay in view above the keyboard.
                    rootView.smoothScrollTo(rootView.scrollX, rootView.bottom)
                }
            }
        }
        // Called after the observers are attached, so the first reported keyboard state is
        // handled.
        keyboardViewModel.register(viewBinding.rootView)
        // The verification params name no operators, so the password option is always offered.
        viewBinding.saveButton.show()
        viewBinding.saveButton.setOnClickListener {
            // Wraps the raw number from the params in PhoneNumber for the password-login
            // destination.
            findNavController().navigate(ToLoginWithPasswordDirectionsAlt(PhoneNumber(navArgs.verificationParams.number)))
        }
        viewBinding.verificationSubText.setOnClickListener {
            findNavController().navigateUp()
        }
        // Publishes a UserInputtedOtpCodeIntent with the code the OTP view passes to its
        // completion listener.
        viewBinding.otpView.setOtpCompletionListener {
            autoLoginViewModel.publish(UserInputtedOtpCodeIntent(it))
        }
        viewBinding.subtitleText.text = navArgs.verificationParams.number
        // Focus is requested first so the keyboard shown on the next line is tied to the OTP
        // field; the safe call skips showing it when no insets controller is returned.
        viewBinding.otpView.requestFocus()
        ViewCompat.getWindowInsetsController(viewBinding.otpView)?.show(WindowInsetsCompat.Type.ime())
        // The callback is registered with the view lifecycle as owner, so it is removed when this
        // view is destroyed.
        activity?.let {
            it.onBackPressedDispatcher.addCallback(viewLifecycleOwner, FinishOnBackCallback(it))
        }
        // The icon is shown only when plusBuildEnabled is false.
        viewBinding.iconImage.setVisible(!AppVariantChecks.plusBuildEnabled)
    }
}
