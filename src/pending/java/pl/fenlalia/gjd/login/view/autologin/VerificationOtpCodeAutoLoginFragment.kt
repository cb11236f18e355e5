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
import app.keyboard.hideKeyboardFor
import app.util3.showKeyboard
import app.login.model.CheckedStatusIsGsmRequiredViewState
import app.login.model.EnterPhoneNumberViewState
import app.login.model.GsmPreferredOption
import app.login.model.GsmRequiredOption
import app.login.model.LoadUrlInWebViewViewState
import app.login.model.LoadingState
import app.login.model.LoggedInViewState
import app.login.model.LoginByOtpLimitReachedViewState
import app.login.model.OtpAcquiredViewState
import app.login.model.OtpErrorViewState
import app.login.model.OtpIdleViewState
import app.login.model.ProcessingNumberEnteredState
import app.ui.extensions.hide
import app.ui.extensions.setVisible
import app.ui.extensions.show
import settings.showMessage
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

    private val autoLoginViewModel: AutoLoginOtpViewModel by sharedViewModel()

    private val verificationViewModel: AutoLoginViewModel by sharedViewModel()

    private val keyboardViewModel: KeyboardVisibilityViewModel by viewModel()

    private val navArgs: VerificationOtpCodeAutoLoginFragmentArgs by navArgs()

    private val analytics by inject<AnalyticsTracker>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Relays the password-login result to whoever opened this screen, under its own key, then
        // leaves. The parcelable goes on unchanged, null included.
        setFragmentResultListener("PROCESS_LOGIN_WITH_PASSWORD_ACTION") { _, bundle ->
            val loginResult = bundle.getParcelable<LoginWithPasswordResult>("LOGIN_WITH_PASSWORD_RESULT")
            val result = bundleOf(
                "LOGIN_WITH_PASSWORD_RESULT" to loginResult
            )
            setFragmentResult("PROCESS_LOGIN_WITH_PASSWORD_FROM_OTP_ACTION", result)
            findNavController().navigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the shared view model always reflects the current
        // navigation arguments.
        autoLoginViewModel.initialize(navArgs.verificationParams)
        // Only LoggedInViewState is acted on here. Every other state of the shared view model is
        // ignored on this screen.
        verificationViewModel.viewState.observe(viewLifecycleOwner) { state ->
            when(state) {
                is CheckedStatusIsGsmRequiredViewState -> {}
                EnterPhoneNumberViewState -> {}
                is LoadUrlInWebViewViewState -> { }
                is LoggedInViewState -> {
                    // The keyboard is closed before popping so it does not stay open over the next
                    // screen.
                    viewBinding.otpView.hideKeyboardFor()
                    findNavController().popBackStack()
                }
                LoadingState -> { }
                is LoginByOtpLimitReachedViewState -> {}
                ProcessingNumberEnteredState -> {}
            }
        }
        autoLoginViewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                OtpIdleViewState -> {
                }

                is OtpErrorViewState -> {
                    analytics.track(
                        LoginAnalyticsEvent(
                            LoginAction.LOGIN_MANUAL_SERVICE_OTP,
                            LoginStatusType.FAIL
                        )
                    )
                    // A failed OTP is reported as FAIL and shown with the blocked message. The
                    // user stays on this screen.
                    context?.showMessage(getString(R.string.bridge_otp_blocked))
                }

                is OtpAcquiredViewState -> {
                    analytics.track(
                        LoginAnalyticsEvent(
                            LoginAction.LOGIN_MANUAL_SERVICE_OTP,
                            LoginStatusType.OK
                        )
                    )
                    // The caller must listen for "VERIFY_OPT_CODE_ACTION" and read
                    // "RESULT_VERIFY_OPT_KEY". Both keys have to match exactly.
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
                GsmRequiredOption -> viewBinding.apply {
                    description.show()
                    number.show()
                    image.show()
                }

                // Hiding the header views and scrolling to the bottom keeps the OTP field in view
                // while space is reduced.
                GsmPreferredOption -> viewBinding.apply {
                    description.hide()
                    number.hide()
                    image.hide()

                    root.smoothScrollTo(root.scrollX, root.bottom)
                }
            }
        }
        keyboardViewModel.register(viewBinding.root)
        // The password option appears only when operators is null or empty. Otherwise the button
        // is left as the layout declares it.
        if (navArgs.verificationParams.operators.isNullOrEmpty()) {
            viewBinding.loginWithPassword.show()
            viewBinding.loginWithPassword.setOnClickListener {
                findNavController().navigate(VerificationOtpCodeAutoLoginFragmentDirections.toLoginWithPassword())
            }
        }
        viewBinding.otherNumber.setOnClickListener {
            findNavController().navigateUp()
        }
        // Fires once all OTP digits are entered. The outcome comes back as OtpAcquiredViewState or
        // OtpErrorViewState.
        viewBinding.otpView.setOtpCompletionListener {
            autoLoginViewModel.submitOtp(it)
        }
        viewBinding.number.text = navArgs.verificationParams.phoneNumber
        viewBinding.otpView.showKeyboard()
        // The callback is registered with the activity as lifecycle owner, so it stays in place
        // after this view is destroyed.
        activity?.let {
            it.onBackPressedDispatcher.addCallback(it, FinishOnBackCallback(it))
        }
        // The image is hidden in the Plus variant.
        viewBinding.image.setVisible(!AppVariantChecks.isPlus)
    }
}
