/*
 * Shows an invitation popup for one child, looked up by the ID argument, with an avatar, a title,
 * a more-info button and a send-again button. onViewCreated first reads an optional
 * RemoteConfigDialog from the arguments into remoteConfigDialog. Only then does it wire the
 * buttons and call configure, because getAboutUrl, onSendAgain and configure all read that field.
 * Send-again either uses a ChildGetResponse already in the arguments or requests one from the
 * server. onSendAgain turns the response into an SMS, optionally reshaped by the dialog's
 * positive-button parameter.
 */
package pl.fenlalia.gjd.fragment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import app.dialogs.SmsIntentSender
import localizable.LocalizableProvider
import org.koin.android.ext.android.inject
import pl.fenlalia.androidutils.util.RemoteConfigDialog
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.WebActivity
import pl.fenlalia.gjd.databinding.PopupInvitationBinding
import pl.fenlalia.gjd.image.LocalizableAvatarProvider
import pl.fenlalia.gjd.server.communication.frames.request.ChildGetRequest
import pl.fenlalia.gjd.server.communication.frames.response.ChildGetResponse
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.injectWithContext
import app.util.AppUtils

class InvitationPopupFragment : ServerCommunicationFragment(R.layout.popup_invitation) {

    private val viewBinding: PopupInvitationBinding by FragmentViewBindingDelegate(PopupInvitationBinding::class.java, this)

    private val messagesHelper: SmsIntentSender by injectWithContext()

    private val localizableProvider: LocalizableProvider by inject()

    private val localizableAvatarProvider: LocalizableAvatarProvider by inject()

    /**
     * Resolved on first use, which is the avatar load in onViewCreated; requireArguments throws if
     * the fragment has no arguments.
     */
    private val child by lazy {
        localizableProvider.getChildById(
            requireArguments().getLong("pl.fenlalia.gjd.IntentExtras.ID")
        )
    }

    /**
     * Stays null when the arguments carry no dialog config. Every reader checks for null and then
     * keeps its defaults.
     */
    private var remoteConfigDialog: RemoteConfigDialog? = null

    private fun configure() {
        remoteConfigDialog?.let {
            val title = viewBinding.titleText
            val message = viewBinding.subtitleText
            val sendAgainButton = viewBinding.acceptButton
            val moreInfoButton = viewBinding.declineButton
            AppUtils.setupRemoteDialog(
                it,
                title,
                message,
                sendAgainButton,
                moreInfoButton
            )
        }
    }

    /**
     * The more-info (negative) button parameter is the about URL; the positive one is the SMS
     * template in onSendAgain. A blank value falls back to the string resource.
     */
    private fun getAboutUrl(): String {
        return remoteConfigDialog?.negativeButtonParam?.takeIf { it.isNotBlank() }
            ?: getString(R.string.mobile_safety_mobile_safety_about_link_title)
    }

    private fun initMoreInfoButton() {
        val aboutUrl = getAboutUrl()
        if (!aboutUrl.isNullOrBlank()) {
            with(viewBinding.declineButton) {
                visibility = View.VISIBLE
                setOnClickListener {
                    activity?.apply {
                        startActivity(WebActivity.newIntent(this@InvitationPopupFragment.activity, aboutUrl))
                    }
                }
            }
        } else {
            viewBinding.declineButton.visibility = View.GONE
        }
    }

    private fun initSendAgainButton(sendAgainButton: Button) {
        sendAgainButton.setOnClickListener {
            var getChildResponse: ChildGetResponse? = null
            // getChildResponse is filled inside takeIf so the also branch can use it. When the run
            // branch is reached it is always null, either because there were no arguments or
            // because no response was stored.
            arguments
                ?.takeIf {
                    // API 33 and up use the typed getSerializable overload; older versions use the
                    // untyped one with a safe cast, so a value of the wrong type also yields null.
                    getChildResponse = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializable(
                            "pl.fenlalia.gjd.IntentExtras.GET_CHILD_RESPONSE",
                            ChildGetResponse::class.java
                        )
                    } else {
                        it.getSerializable("pl.fenlalia.gjd.IntentExtras.GET_CHILD_RESPONSE") as? ChildGetResponse
                    }
                    getChildResponse != null
                }
                ?.also {
                    onSendAgain(getChildResponse)
                } ?: run {
                // No stored response exists, so the child's details are requested from the server
                // and handed to the callback.
                sendToServer(
                    ChildGetRequest(child.id),
                    InvitationSendAgainCallback(
                        this, getChildResponse
                    )
                )
            }
        }
    }

    fun onSendAgain(getChildResponse: ChildGetResponse?) {
        getChildResponse?.let {
            // These defaults hold when there is no usable template: message text from name,
            // recipient from surname.
            var text = it.name
            var number = it.surname
            remoteConfigDialog?.positiveButtonParam
                ?.takeUnless { it.isBlank() }
                ?.split("\\|".toRegex())
                ?.takeIf { it.size == 2 }
                ?.also {
                    number = String.format(it[0], child.msisdn)
                    text = it[1]
                }
            messagesHelper.sendSmsTo(text, number, !child.isMyPhone())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(
                "pl.fenlalia.gjd.IntentExtras.REMOTE_DIALOG_CONFIG",
                RemoteConfigDialog::class.java,
            )
        } else {
            requireArguments().getParcelable<Parcelable>("pl.fenlalia.gjd.IntentExtras.REMOTE_DIALOG_CONFIG") as? RemoteConfigDialog?
        })?.also {
            remoteConfigDialog = it
        }
        localizableAvatarProvider.loadAvatar(child, viewBinding.avatar, null)
        viewBinding.titleText.text = child.name

        // Swallows clicks on the popup so they don't reach the views underneath
        viewBinding.root.setOnClickListener { }

        // remoteConfigDialog is already set above, and configure runs last, after the title was
        // set from the child's name.
        initMoreInfoButton()
        initSendAgainButton(viewBinding.acceptButton)
        configure()
    }
}
