/*
 * Shows an assistant screen for one localizable, chosen by an id taken from the arguments or the
 * intent. The id, the localizable and its assistant content are lazy and chained, so the first
 * read of smartAssistantData resolves all three. After the view is created, buildView runs on
 * every hideUpdates emission. It fills a header, a web view and up to two buttons. Each button
 * maps to an action: open a URL, dial a number, send an SMS, or confirm and send a check-in
 * request to the server.
 */
package pl.fenlalia.gjd.smartAssistant

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.lifecycle.Lifecycle
import app.core.InfoOverrideSettings
import app.dialogs.AppLogger
import app.dialogs.DialogUtils
import app.dialogs.HtmlUtils
import app.dialogs.SmsIntentSender
import localizable.LocalizableProvider
import app.ui.extensions.show
import com.google.gson.Gson
import com.uber.autodispose.autoDispose
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import pl.fenlalia.gjd.BuildConfig
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.WebActivity
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.gjd.databinding.FragmentSmartAssistantBinding
import pl.fenlalia.gjd.enums.ServerActionOnChildEnum
import pl.fenlalia.gjd.fragment.ServerCommunicationFragment
import pl.fenlalia.gjd.server.communication.frames.request.ChildActionRequest
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.RemoteViewConfigHandler
import pl.fenlalia.gjd.utils.dialNumber
import pl.fenlalia.gjd.utils.fromViewLifecycle
import pl.fenlalia.gjd.utils.injectWithActivity
import pl.fenlalia.gjd.utils.injectWithContext

class SmartAssistantFragment: ServerCommunicationFragment(R.layout.fragment_smart_assistant) {

    private val viewBinding by FragmentViewBindingDelegate(FragmentSmartAssistantBinding::class.java, this)

    private val messagesHelper by injectWithActivity<SmsIntentSender>()

    private val btsInfoOverrideManager by injectWithContext<InfoOverrideSettings>()

    /**
     * The resolver takes the remote view config handler as a parameter, and it is only created on
     * first use.
     */
    private val smartAssistantContentResolver by inject<SmartAssistantContentResolver> {
        parametersOf(remoteViewConfigHandler)
    }

    private val localizableProvider by inject<LocalizableProvider>()

    private val gson: Gson by inject<Gson>()

    /**
     * No default is passed, so reading this throws NullPointerException when neither the arguments
     * nor the intent extras hold a Long under the ID name.
     */
    private val selectedLocalizableId: Long by lazy(
        FragmentLongArgument(
            this,
            "pl.fenlalia.gjd.IntentExtras.ID",
            ::selectedLocalizableId,
            null,
            "pl.fenlalia.gjd.IntentExtras.ID"
        )
    )

    private val selectedLocalizable: Localizable by lazy {
        localizableProvider.getLocalizableById(selectedLocalizableId)
    }

    private val smartAssistantData: SmartAssistantData by lazy {
        smartAssistantContentResolver.getSmartAssistantContent(selectedLocalizable)
    }

    private val remoteViewConfigHandler: RemoteViewConfigHandler
        get() = mRemoteViewConfigHandler.value

    // The debug menu is only added in debug builds
    private fun addDebugMenuIfRequired() {
        if (BuildConfig.DEBUG) {
            // The provider is tied to the view lifecycle and is only active while the view is at
            // least RESUMED.
            requireActivity().addMenuProvider(SmartAssistantMenuProvider(this), viewLifecycleOwner, Lifecycle.State.RESUMED)
        }
    }

    private fun buildView() {
        viewBinding.apply {

            // The header stays as the layout defines it unless a title is present.
            smartAssistantData.title?.also {

                headText.text = HtmlUtils.fromHtml(it)

                headText.show()
            }

            // A URL takes precedence, and htmlContent is loaded only when url is null. JavaScript
            // is enabled only on the URL path.
            smartAssistantData.url?.also {

                webView.webViewClient = WebViewClient()

                webView.webChromeClient = WebChromeClient()

                webView.settings.javaScriptEnabled = true

                webView.loadUrl(it)
            } ?: smartAssistantData.htmlContent?.also {

                webView.loadData(it, "text/html", "UTF-8")
            }

            // The label is set whenever text exists, but the button is only wired and shown when
            // an action is present too. Text without an action leaves its visibility as the layout
            // defines it.
            smartAssistantData.primaryButtonText?.also { primaryButtonText ->

                buttonA.text = primaryButtonText

                smartAssistantData.primaryButtonAction?.also { primaryButtonAction ->

                    buttonA.setOnClickListener { handleAction(primaryButtonAction, smartAssistantData.primaryButtonParam) }

                    buttonA.show()
                }
            }

            // The secondary button follows the same rule, using reloadButton.
            smartAssistantData.secondaryButtonText?.also { secondButtonText ->

                reloadButton.text = secondButtonText

                smartAssistantData.secondaryButtonAction?.also { secondButtonAction ->

                    reloadButton.setOnClickListener { handleAction(secondButtonAction, smartAssistantData.secondaryButtonParam) }

                    reloadButton.show()
                }
            }
        }
    }

    private fun call(param: String?) {
        // A null number does nothing.
        param?.also {
            requireActivity().dialNumber(it)
        }
    }

    private fun handleAction(action: SmartAssistantAction, param: String?) {

        when (action) {
            SmartAssistantAction.URL -> {
                loadUrl(param)
            }
            SmartAssistantAction.CALL -> {
                // A null or empty param falls back to the localizable's msisdn. For example, a
                // param of "" dials that msisdn.
                call(param.takeIf { !it.isNullOrEmpty() } ?: selectedLocalizable.msisdn)
            }
            SmartAssistantAction.RSOS -> {
                sendRsosLink(param)
            }
            SmartAssistantAction.STATUS -> {
                sendLocalizableStatusRequest()
            }
        }
    }

    private fun loadUrl(param: String?) {
        // Without a param or an attached context, nothing is opened.
        param?.also { url ->
            context?.also {
                it.startActivity(WebActivity.newIntent(it, url))
            }
        }
    }

    fun onOverrideInfoMenuItemSelected(): Boolean {

        // The chosen string is stored as the override name as-is, and the activity then finishes.
        val items = arrayOf(
            "notAccurate_noApp",
            "notAccurate_sos",
            "notAccurate_sos_bts",
            "accurate_sos",
            "notAccurate_pc",
            "notAccurate_pc_bts",
            "accurate_pc"
        )

        val activity = requireActivity()

        val dialogBuilder = DialogUtils.createDialogBuilder(
            null,
            null,
            activity,
            null,
            null,
            null,
            null
        ).apply {

            // which is the index of the tapped entry in items.
            setItems(items) { _, which ->
                btsInfoOverrideManager.selectedInfoName = items[which]
                requireActivity().finish()
            }
        }

        DialogUtils.buildDialog(activity, dialogBuilder, false, true, null, null)

        // Always reports the menu selection as handled.
        return true
    }

    private fun sendLocalizableStatusRequest() {

        // Only the positive button sends the request. The reply is handed to
        // FinishActivityResponseCallback.
        DialogUtils.createConfigDialog(
            requireActivity(),
            null,
            getString(R.string.child_status_send_request_message),
            getString(R.string.child_status_send_request_btn_txt),
            getString(R.string.btn_cancel),
            DialogInterface.OnClickListener { _, i ->
                if (i == DialogInterface.BUTTON_POSITIVE) {
                    sendToServer(ChildActionRequest(ServerActionOnChildEnum.SEND_CHECK_IN_REQUEST,  selectedLocalizable.id), FinishActivityResponseCallback(this@SmartAssistantFragment))
                }
            },
            null)
    }

    private fun sendRsosLink(param: String?) {
        // A null param sends no SMS. Otherwise the param is the message text, sent to the
        // localizable's msisdn.
        param?.also {

            messagesHelper.sendSmsTo(selectedLocalizable.msisdn, it, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addDebugMenuIfRequired()

        // Serializing the data forces the lazy chain here, so a missing id or localizable fails at
        // view creation.
        AppLogger.logVerbose(this, gson.toJson(smartAssistantData))

        // The subscription is disposed with the view lifecycle, and buildView runs again on each
        // emission.
        remoteViewConfigHandler.hideUpdates().autoDispose(fromViewLifecycle()).subscribe { buildView() }
    }
}
