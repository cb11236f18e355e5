/*
 * Shows a popup for a localizable that has no app, offering to send it an SMS invitation and, when
 * a service URL is given, a link to more information. The localizable id, invitation text, service
 * URL and an optional remote dialog config all come from the fragment arguments and are read
 * lazily. onCreateView only inflates the layout; onViewCreated then applies the remote texts,
 * wires both buttons and loads the avatar.
 */
package pl.fenlalia.gjd.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialogs.SmsIntentSender
import org.koin.android.ext.android.inject
import pl.fenlalia.androidutils.util.RemoteConfigDialog
import pl.fenlalia.gjd.activity.WebActivity
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.gjd.databinding.PopupChildNoAppBinding
import pl.fenlalia.gjd.image.LocalizableAvatarProvider
import pl.fenlalia.gjd.utils.injectWithContext
import localizable.LocalizableProvider
import app.util.AppUtils

class NoAppPopupFragment : ServerCommunicationFragment() {

  private val localizableProvider: LocalizableProvider by inject()
  private val messagesHelper: SmsIntentSender by injectWithContext()
  private val localizableAvatarProvider: LocalizableAvatarProvider by inject()
  /**
   * Filled only from the REMOTE_DIALOG_CONFIG argument; when that is absent the layout's own texts
   * stay.
   */
  private var remoteConfigDialog: RemoteConfigDialog? = null
  private lateinit var viewBinding: PopupChildNoAppBinding

  /**
   * Resolved on first use, which is the avatar load in onViewCreated; requireArguments throws if
   * the fragment has no arguments.
   */
  private val localizable: Localizable by lazy {
    localizableProvider.getLocalizableById(
        requireArguments().getLong("pl.fenlalia.gjd.IntentExtras.ID")
    )
  }
  /**
   * A missing key gives an empty string, so the SMS is then sent with empty text.
   */
  private val invitationMessage: String by lazy {
    requireArguments().getString(
        INVITATION_MESSAGE,
        ""
    )
  }
  private val serviceUrl: String by lazy { requireArguments().getString(
      SERVICE_URL, "") }

  override fun onCreateView(pLayoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    super.onCreateView(pLayoutInflater, container, savedInstanceState)
    viewBinding = PopupChildNoAppBinding.inflate(layoutInflater)
    return viewBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    requireArguments().getParcelable<RemoteConfigDialog>("pl.fenlalia.gjd.IntentExtras.REMOTE_DIALOG_CONFIG")?.let {
      remoteConfigDialog = it
    }
    remoteConfigDialog?.let {
      AppUtils.setupRemoteDialog(
          it, viewBinding.titleText, viewBinding.messageText, viewBinding.firstButton,
          viewBinding.secondButton
      )
    }

    // The msisdn is read when the button is clicked, with sendSmsTo's third argument set to true.
    viewBinding.firstButton.setOnClickListener { messagesHelper.sendSmsTo(localizable.msisdn, invitationMessage, true) }
    // Runs after setupRemoteDialog, so the visibility it sets on the second button is the last one
    // set here.
    setupMoreInfo(serviceUrl)
    localizableAvatarProvider.loadAvatar(localizable, viewBinding.avatar, null)
  }

  /**
   * An empty URL, the default when SERVICE_URL is missing, hides the second button.
   */
  private fun setupMoreInfo(serviceUrl: String) {
    if (!TextUtils.isEmpty(serviceUrl)) {
      viewBinding.secondButton.visibility = View.VISIBLE
      // Nothing starts if the fragment is no longer attached to an activity when clicked.
      viewBinding.secondButton.setOnClickListener { activity?.startActivity(WebActivity.newIntent(activity, serviceUrl)) }
    } else {
      viewBinding.secondButton.visibility = View.GONE
    }
  }

  /**
   * Argument keys read by the lazy fields above.
   */
  companion object {
    private const val INVITATION_MESSAGE = "INVITATION_MESSAGE"
    private const val SERVICE_URL = "SERVICE_URL"
  }
}
