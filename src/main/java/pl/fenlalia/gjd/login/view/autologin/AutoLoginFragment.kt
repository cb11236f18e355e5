/*
 * Runs automatic login by turning states from a shared view model into UI actions: requesting the
 * device phone number, loading a URL in the WebView, showing Wi-Fi dialogs, opening the Wi-Fi
 * panel, or navigating to the password, SMS-code, registration or dashboard screens. Input flows
 * back the other way. Results from child screens, caught by fragment result listeners set in
 * onCreate, and the return from Wi-Fi settings are all published as intents to that same view
 * model. At most one Wi-Fi dialog is referenced at a time, and it is dismissed before a
 * replacement is shown. initViews configures the WebView only after both observers are registered.
 */
package pl.fenlalia.gjd.login.view.autologin

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import app.autologin.AutoLoginCancelListener
import app.autologin.AutoLoginCloseListener
import app.autologin.AutoLoginWebViewClient
import app.autologin.ToEnterSmsCodeDirections
import app.autologin.ToLoginWithPasswordDirections
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.core.AppVariantChecks
import webview.bindWebViewLifecycle
import common.LoginNavigator
import app.core.ToastUtils
import dialogs.RemoteDialogFactory
import dialogs.TurnOffWifiDialogFactory
import extensions.applyDialogStyle
import app.ui.extensions.show
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import app.dialogs.AppLogger
import navigation.ActivityNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import pl.fenlalia.androidutils.util.RemoteConfigDialog
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.FragmentAutoLoginBinding
import pl.fenlalia.gjd.databinding.TurnOffWifiDialogBinding
import pl.fenlalia.gjd.databinding.TurnOffWifiRequiredDialogBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.login.domain.LoginWithPasswordResult
import pl.fenlalia.gjd.login.domain.PhoneNumber
import pl.fenlalia.gjd.login.domain.ResultVerificationOtp
import pl.fenlalia.gjd.login.usecase.PhoneNumberDiscovery
import pl.fenlalia.gjd.login.viewmodel.AutoLoginViewModel
import app.login.OnDevicePhoneNumberListener
import app.login.model.CheckedStatusIsGsmRequiredViewState
import app.login.model.EnterPhoneNumberViewState
import app.login.model.InvalidPasswordError
import app.login.model.LoadUrlInWebViewViewState
import app.login.model.LoadingState
import app.login.model.LoggedInViewState
import app.login.model.LoginByOtpLimitReached
import app.login.model.LoginWithPassword
import app.login.model.NavigateToRegistrationForm
import app.login.model.OtpTimeoutState
import app.login.model.ProcessingNumberEnteredState
import app.login.model.ShowTurnOffWifiDialogState
import app.login.model.WifiDialogHiddenState
import app.login.model.WifiStateDisabled
import app.login.model.WifiStateEnabled
import app.login.model.WifiStateForceSettings
import app.login.model.WifiStateIdle
import app.login.model.WifiStateUpdatedIntent
import app.login.model.LoginWithPasswordIntent
import app.login.model.ResultVerificationOtpIntent
import pl.fenlalia.gjd.userregistration.UserRegistrationFeatureActivity
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.injectOnCreate
import pl.fenlalia.gjd.utils.injectWithActivity

/**
 * Implements OnDevicePhoneNumberListener so it can be handed to PhoneNumberDiscovery as a callback
 * target.
 */
class AutoLoginFragment : ConfigurableFragment(R.layout.fragment_auto_login), OnDevicePhoneNumberListener {

    private val viewBinding: FragmentAutoLoginBinding by FragmentViewBindingDelegate(FragmentAutoLoginBinding::class.java, this)
    /**
     * Keeps the Wi-Fi dialog currently on screen so a later Wi-Fi state can dismiss it; null when
     * none has been created.
     */
    private var dialog: AlertDialog? = null

    /**
     * Koin's sharedViewModel takes the instance from the host activity, so other fragments in that
     * activity see the same intents and states.
     */
    val viewModel: AutoLoginViewModel by sharedViewModel()

    private val activityNavigator: ActivityNavigator by injectWithActivity()

    /**
     * The fragment itself is supplied for both injection parameters.
     */
    private val phoneNumberDiscovery: PhoneNumberDiscovery by injectOnCreate {
        parametersOf(this, this)
    }

    private val turnOffWifiDialogFactory: TurnOffWifiDialogFactory by inject()

    private val loginNavigator: LoginNavigator by injectWithActivity()

    private val remoteDialogFactory: RemoteDialogFactory by inject()

    /**
     * Registered at field initialisation because AndroidX requires registration before the
     * fragment is started. The returned result is ignored: any return from the settings screen
     * makes the view model re-check Wi-Fi.
     */
    private val wifiSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.publish(WifiStateUpdatedIntent.INSTANCE)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A bundle without the OTP parcelable is dropped and nothing is published.
        setFragmentResultListener("VERIFY_OPT_CODE_ACTION") { requestKey: String, bundle ->
            val fragmentResult = bundle.getParcelable<ResultVerificationOtp>("RESULT_VERIFY_OPT_KEY") ?: return@setFragmentResultListener
            viewModel.publish(ResultVerificationOtpIntent(fragmentResult))
        }

        // Kept as a named lambda so the same handler can be registered under the plain password
        // key here and again from the OTP-origin listener below.
        val loginWithPasswordListener = { requestKey: String, bundle: Bundle ->
            val loginWithPasswordResult = bundle.getParcelable<LoginWithPasswordResult>("LOGIN_WITH_PASSWORD_RESULT")
            if (loginWithPasswordResult != null) {
                viewModel.publish(LoginWithPasswordIntent(loginWithPasswordResult))
            }
        }

        setFragmentResultListener("PROCESS_LOGIN_WITH_PASSWORD_ACTION", loginWithPasswordListener)
        // Registering again under PROCESS_LOGIN_WITH_PASSWORD_ACTION replaces any listener held
        // for that key, so later results under it go through loginWithPasswordListener. The result
        // itself is published the same way as in the plain handler.
        setFragmentResultListener("PROCESS_LOGIN_WITH_PASSWORD_FROM_OTP_ACTION") { requestKey: String, bundle ->
            setFragmentResultListener("PROCESS_LOGIN_WITH_PASSWORD_ACTION", loginWithPasswordListener)
            val loginWithPasswordResult = bundle.getParcelable<LoginWithPasswordResult>("LOGIN_WITH_PASSWORD_RESULT") ?: return@setFragmentResultListener
            viewModel.publish(LoginWithPasswordIntent(loginWithPasswordResult))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, and
        // every state is logged before it is handled.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            AppLogger.logVerboseTag("AutologinFragment", viewState.toString())
            when (viewState) {
                is EnterPhoneNumberViewState -> {
                    phoneNumberDiscovery.requestPhoneNumber()
                }
                is CheckedStatusIsGsmRequiredViewState -> {
                }
                is LoadUrlInWebViewViewState -> {
                    val url = viewState.url
                    viewBinding.webView.loadUrl(url)
                    AppLogger.logVerbose(this, "loading url: $url")
                }
                is LoggedInViewState -> {
                    // Waits one second, then navigates on the main thread. Disposal is tied to the
                    // fragment's ON_DESTROY, not the view's, so navigation is skipped only if the
                    // fragment itself is destroyed before the timer fires.
                    Observable
                        .timer(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                        .subscribe {
                            loginNavigator.navigateToDashboard(viewState.sessionKey)
                        }
                }
                is LoginByOtpLimitReached -> {
                    // The toast appears only when a message is present. Navigation to password
                    // login with the state's msisdn happens either way.
                    viewState.infoMessage?.let {
                        ToastUtils.showShortToast(it, requireContext())
                    }
                    findNavController().navigate(
                        ToLoginWithPasswordDirections(PhoneNumber(viewState.msisdn))
                    )
                }
                ProcessingNumberEnteredState.INSTANCE -> {

                }

                LoadingState.INSTANCE -> {

                }
            }
        }

        viewModel.resultLiveData.observe(viewLifecycleOwner) { actionResult ->
            when (actionResult) {
                // Wi-Fi is already off, so any open prompt asking to turn it off is closed.
                WifiStateDisabled.INSTANCE -> {
                    dialog?.dismiss()
                }
                is ShowTurnOffWifiDialogState -> {
                    dialog?.dismiss()
                    // The gsmRequired flag picks the dialog. With true, the non-cancelable
                    // required dialog is shown; with false, the remotely configurable one.
                    dialog = if (actionResult.gsmRequired) createWifiDialogRequired()
                    else createWifiDialog()
                    dialog?.show()
                }
                WifiDialogHiddenState.INSTANCE -> {
                    // Settings.Panel.ACTION_WIFI exists only from API 29, so on older devices this
                    // state launches nothing and no WifiStateUpdatedIntent follows.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val intent = Intent(Settings.Panel.ACTION_WIFI)
                        wifiSettingsLauncher.launch(intent)
                    }
                }
                WifiStateForceSettings.INSTANCE -> {

                }
                is WifiStateIdle -> {
                    // WifiStateIdle is reported only as a short toast, with no navigation.
                    val message = requireContext().getString(R.string.wifi_not_available_error_message)
                    ToastUtils.showShortToast(message, requireContext())
                }
                WifiStateEnabled.INSTANCE -> {

                }
                is NavigateToRegistrationForm -> {
                    // Started from the host activity with request code 50, so the registration
                    // result is delivered to that activity rather than to this fragment.
                    val activity = activityNavigator.activity
                    val intent = Intent(activity, UserRegistrationFeatureActivity::class.java)
                    intent.putExtra("REGISTRATION_FORM_ARGS_KEY", actionResult.registrationFeatureArgs)
                    activity.startActivityForResult(intent, 50)
                }
                is InvalidPasswordError -> {
                    // Both a null and an empty message fall back to the generic
                    // invalid-credentials string before the user is sent back to password login.
                    val errorMessage = actionResult.message.let {
                        if (it.isNullOrEmpty()) getString(R.string.invalid_credentials_error_message)
                        else it
                    }
                    ToastUtils.showShortToast(errorMessage, requireContext())
                    findNavController().navigate(
                        ToLoginWithPasswordDirections(PhoneNumber(actionResult.msisdn))
                    )
                }
                is OtpTimeoutState -> {
                    // An OTP timeout moves to SMS-code entry, carrying the verification parameters
                    // from the state.
                    findNavController().navigate(
                        ToEnterSmsCodeDirections(actionResult.verificationResultParams)
                    )
                }
                is LoginWithPassword -> {
                    findNavController().navigate(
                        ToLoginWithPasswordDirections(
                            PhoneNumber(actionResult.msisdn)
                        )
                    )
                }
            }
        }

        // Resolves the injected dependency before the variant check below
        loginNavigator

        // Runs after both observers are attached, so the WebView is configured once state handling
        // is in place.
        initViews()
    }

    /**
     * Each remote-config field overrides its view only when non-null; otherwise the text from the
     * layout stays. The positive button only calls onConfirm, while the negative button dismisses
     * the dialog first and then calls onDismiss.
     */
    private fun createWifiDialog(): AlertDialog {
        // Resolves the injected dependency before the dialog is built
        remoteDialogFactory
        val activity = requireActivity()
        val callback = AutoLoginCancelListener(this)
        // Looked up under the key TurnOffWifiDialog; a null result leaves the whole dialog with
        // its layout defaults.
        val remoteDialog: RemoteConfigDialog? = remoteViewConfigHandler.getRemoteConfigDialog("TurnOffWifiDialog")
        val builder = MaterialAlertDialogBuilder(activity)
        val binding = TurnOffWifiDialogBinding.inflate(LayoutInflater.from(activity))
        builder.setView(binding.root)
        val dialog = builder.create()
        dialog.applyDialogStyle()
        val negativeButton = binding.negativeButton
        val positiveButton = binding.positiveButton
        if (remoteDialog != null) {
            remoteDialog.title?.let { binding.titleText.text = it }
            remoteDialog.message?.let { binding.messageText.text = it }
            remoteDialog.positiveButtonText?.let { positiveButton.text = it }
            remoteDialog.negativeButtonText?.let { negativeButton.text = it }
        }
        positiveButton.setOnClickListener { callback.onConfirm() }
        negativeButton.setOnClickListener {
            dialog.dismiss()
            callback.onDismiss()
        }
        return dialog
    }

    /**
     * Unlike createWifiDialog, this dialog has no remote text and no applyDialogStyle, and it uses
     * AutoLoginCloseListener instead of AutoLoginCancelListener.
     */
    private fun createWifiDialogRequired(): AlertDialog {
        // Resolves the injected dependency before the dialog is built
        turnOffWifiDialogFactory
        val activity = requireActivity()
        val callback = AutoLoginCloseListener(this)
        val builder = MaterialAlertDialogBuilder(activity)
        val binding = TurnOffWifiRequiredDialogBinding.inflate(LayoutInflater.from(activity))
        builder.setView(binding.root)
        val dialog = builder.create()
        binding.positiveButton.setOnClickListener { callback.onConfirm() }
        binding.negativeButton.setOnClickListener {
            dialog.dismiss()
            callback.onDismiss()
        }
        // Back press and outside touches cannot close it, so the dialog goes away only through its
        // buttons or a later Wi-Fi state.
        dialog.setCancelable(false)
        return dialog
    }

    private fun initViews() {
        // Reads the binding delegate once and reuses the local for the rest of the setup.
        val viewBinding = viewBinding

        // The logo is shown only when the plus build is disabled.
        if (AppVariantChecks.plusBuildEnabled.not()) {
            viewBinding.brLogo.show()
        }

        val webView = viewBinding.webView
        // Ties the WebView to the view lifecycle, not the fragment's, matching the observers
        // above.
        webView.bindWebViewLifecycle(viewLifecycleOwner.lifecycle)

        webView.settings.apply {
            setJavaScriptCanOpenWindowsAutomatically(true)
            // LOAD_NO_CACHE makes every page load go to the network instead of reusing cached
            // responses.
            setCacheMode(WebSettings.LOAD_NO_CACHE)
            setJavaScriptEnabled(true)
            domStorageEnabled = true
        }
        // The fragment is handed to the client so page events can reach it.
        webView.webViewClient = AutoLoginWebViewClient(this)
        webView.webChromeClient = WebChromeClient()
    }

}
