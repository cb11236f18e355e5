/*
 * Lets the user type a phone number by hand for login. A valid number opens a confirmation dialog,
 * and confirming publishes NumberEnteredIntent to the activity-scoped AutoLoginViewModel and
 * leaves the screen. The screen observes that view model's state and pops itself when a web-view
 * URL or logged-in state arrives. A password-login result from a child screen is re-sent under
 * another request key. The policy text is shown in both a link-enabled TextView and a WebView, and
 * the keyboard opens on the input.
 */
package pl.fenlalia.gjd.login.view.autologin

import app.core.AnalyticsTracker

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import app.autologin.EnterNumberParams
import app.autologin.PhoneNumberTextWatcher
import app.core.AppVariantChecks
import app.core.FinishOnBackCallback
import app.core.VariantFeatures
import app.dialogs.HtmlUtils
import app.dialogs.InputValidator
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.events.LoginAnalyticsEvent
import app.login.model.NumberEnteredIntent
import pl.fenlalia.gjd.analytics.events.LoginAction
import pl.fenlalia.gjd.analytics.events.LoginStatusType
import app.dialogs3.DismissDialogClickListener2
import app.login.model.CheckedStatusIsGsmRequiredViewState
import app.login.model.EnterPhoneNumberViewState
import app.login.model.LoadUrlInWebViewViewState
import app.login.model.LoadingState
import app.login.model.LoggedInViewState
import app.login.model.LoginByOtpLimitReached
import app.login.model.ProcessingNumberEnteredState
import app.model2.OperatorProvider
import app.ui.extensions.setVisible
import app.util.AppUtils
import webview.bindWebViewLifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.ConfirmNumberDialogBinding
import pl.fenlalia.gjd.databinding.EnterPhoneNumberManuallyFragmentBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.login.domain.LoginWithPasswordResult
import pl.fenlalia.gjd.login.viewmodel.AutoLoginViewModel
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate

class EnterNumberFragment : ConfigurableFragment(R.layout.enter_phone_number_manually_fragment) {

    val viewBinding by FragmentViewBindingDelegate(EnterPhoneNumberManuallyFragmentBinding::class.java, this)
    /**
     * Scoped to the activity, so the intent published here reaches the same instance that other
     * screens observe, even after this fragment is popped.
     */
    private val viewModel: AutoLoginViewModel by activityViewModel()
    private val operatorManager by inject<OperatorProvider>()
    private val remoteConfig by inject<VariantFeatures>()
    private val firebaseLogger by inject<AnalyticsTracker>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the web-view and logged-in states close this screen; every other listed state
        // leaves it open, for example while a number is being processed.
        viewModel.viewState.observe(viewLifecycleOwner) {
            when (it) {
                is EnterPhoneNumberViewState,
                LoadingState.INSTANCE,
                is CheckedStatusIsGsmRequiredViewState,
                is LoginByOtpLimitReached,
                ProcessingNumberEnteredState.INSTANCE -> Unit
                is LoadUrlInWebViewViewState -> findNavController().popBackStack()
                is LoggedInViewState -> findNavController().popBackStack()
            }
        }

        viewBinding.phoneInput.addTextChangedListener(PhoneNumberTextWatcher(this))
        viewBinding.button.setOnClickListener {
            val phone = viewBinding.phoneInput.text.toString()
            // An invalid number sets the error text and opens no dialog; a valid one sets the
            // error to null, which clears any earlier error.
            val isPhoneValid = InputValidator.isValidPhone(phone)
            val error = if (isPhoneValid) null else getString(R.string.error_invalid_phone_number)
            viewBinding.phoneInput.error = error

            if (isPhoneValid) {
                val context = requireContext()
                val dialogActions = EnterNumberParams(this, phone)
                // When the looked-up dialog config or one of its texts is null, the title and
                // message keep the layout's own text and the buttons fall back to string
                // resources.
                val remoteConfigDialog = remoteViewConfigHandler.getRemoteConfigDialog("ConfirmNumberDialog")

                val builder = MaterialAlertDialogBuilder(context)
                val dialogBinding = ConfirmNumberDialogBinding.inflate(LayoutInflater.from(context))
                builder.setView(dialogBinding.root)
                val dialog = builder.create()
                remoteConfigDialog?.title?.let { dialogBinding.title.text = it }
                remoteConfigDialog?.message?.let { dialogBinding.message.text = it }
                // The formatted number is only for display; the positive button publishes the raw
                // input held in dialogActions.
                dialogBinding.phoneNumber.text = AppUtils.formatPhoneNumber(phone)
                dialog.setButton(
                    DialogInterface.BUTTON_POSITIVE,
                    remoteConfigDialog?.positiveButtonText ?: context.getText(R.string.confirm),
                ) { _, _ ->
                    // The attempt is tracked before the number is published and the screen is left.
                    firebaseLogger.trackEvent(LoginAnalyticsEvent(LoginAction.LOGIN_MANUAL_SERVICE_OTP, LoginStatusType.ATTEMPT))
                    // The intent goes to the shared view model before the back stack is popped, so
                    // the request is not tied to this fragment's lifetime.
                    viewModel.publish(NumberEnteredIntent(dialogActions.phoneNumber))
                    findNavController().popBackStack()
                    dialog.dismiss()
                }
                dialog.setButton(
                    DialogInterface.BUTTON_NEGATIVE,
                    remoteConfigDialog?.negativeButtonText ?: context.getText(R.string.no),
                    DismissDialogClickListener2(dialog, 0)
                )
                dialog.show()
            }
        }

        // requireViewById throws if the layout has no hintText view, rather than returning null.
        val textView = ViewCompat.requireViewById<TextView>(viewBinding.root, R.id.hintText)
        // Without LinkMovementMethod, links in the Spanned text from fromHtml would be drawn but
        // not clickable.
        textView.movementMethod = LinkMovementMethod.getInstance()
        val text =
            HtmlUtils.fromHtml(getString(R.string.policy, operatorManager.getOperator().getRodoUrl(requireContext())))
        textView.text = text

        viewBinding.webView.setBackgroundColor(Color.TRANSPARENT)
        // The same policy string is loaded raw into the WebView as UTF-8 HTML, with a transparent
        // background so it blends with the screen.
        val htmlText = getString(R.string.policy, operatorManager.getOperator().getRodoUrl(requireContext()))
        viewBinding.webView.loadData(htmlText, "text/html", "UTF-8")
        // Binding to the view lifecycle, not the fragment's, matches the WebView's own lifetime
        // across view recreation.
        viewBinding.webView.bindWebViewLifecycle(viewLifecycleOwner.lifecycle)

        // forces the injected instances to be created
        remoteConfig
        // Both images are hidden when the plus build is enabled and shown otherwise.
        viewBinding.secondImageView.setVisible(!AppVariantChecks.plusBuildEnabled)
        remoteConfig
        viewBinding.firstImageView.setVisible(!AppVariantChecks.plusBuildEnabled)

        // Forwards the password-login result under a new request key and then pops this screen; if
        // the bundle holds no result, null is forwarded.
        setFragmentResultListener("PROCESS_LOGIN_WITH_PASSWORD_ACTION") { _, bundle ->
            val loginResponse = bundle.getParcelable<LoginWithPasswordResult>("LOGIN_WITH_PASSWORD_RESULT")
            setFragmentResult("PROCESS_LOGIN_WITH_PASSWORD_FROM_OTP_ACTION", bundleOf("LOGIN_WITH_PASSWORD_RESULT" to loginResponse))
            findNavController().popBackStack()
        }

        // When the fragment is not attached to an activity, no back callback is added.
        activity?.let {
            // The view lifecycle is the owner, so this callback stays registered for this view's
            // lifetime rather than the activity's.
            it.onBackPressedDispatcher.addCallback(viewLifecycleOwner, FinishOnBackCallback(it))
        }
        // Focus is requested first so the keyboard opens on the phone input; if no insets
        // controller is returned, the keyboard is simply not shown.
        viewBinding.phoneInput.requestFocus()
        ViewCompat.getWindowInsetsController(viewBinding.phoneInput)?.show(WindowInsetsCompat.Type.ime())
    }

}
