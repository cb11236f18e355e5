/*
 * Builds a popup that asks to start locating the selected localizable, showing its avatar and, for
 * a Child, title, message and button texts taken from a remote dialog config. After the texts are
 * set, onCreateView calls refresh so the button and progress bar match whether locating is already
 * running for that id. A click on the action button shows progress, disables the button and then
 * calls localizeListener.
 */
package pl.fenlalia.gjd.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialogs.AppLogger
import app.map.LocationRunningInfoProvider
import org.koin.android.ext.android.inject
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.Child
import pl.fenlalia.gjd.databinding.PopupStartLocalizeBinding
import pl.fenlalia.gjd.image.LocalizableAvatarProvider

class LocalizationPopupFragment : InContextOfSelectedLocalizableFragment() {

  private val locationRunningInfoProvider: LocationRunningInfoProvider by inject()
  private val localizableAvatarProvider: LocalizableAvatarProvider by inject()
  private lateinit var viewBinding: PopupStartLocalizeBinding

  /**
   * Invoked on each enabled click of the action button; if it is null, a click still shows
   * progress and disables the button.
   */
  var localizeListener: (() -> Unit)? = null

  override fun onCreateView(pLayoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

    super.onCreateView(pLayoutInflater, container, savedInstanceState)
    viewBinding = PopupStartLocalizeBinding.inflate(layoutInflater)

    val localizable = mSelectedLocalizable
    // The !! throws if nothing is selected, before any text is set.
    localizableAvatarProvider.loadAvatar(localizable!!, viewBinding.iconImage, null)
    if (localizable is Child) {
      // A Child with bsf activated gets the bsf message and title first and looks up the
      // gotLocAgreement_bsf config; any other Child looks up gotLocAgreement and keeps the
      // layout's texts.
      val remoteConfigDialog =
          if (localizable.isBsfActivated) {
            viewBinding.messageText.text = getString(R.string.localize_AllowBsfMessage)
            viewBinding.titleText.text = getString(R.string.localize_AllowTitle)
            getRemoteConfigDialog("gotLocAgreement_bsf")
          } else {
            getRemoteConfigDialog("gotLocAgreement")
          }

      // Each formatted field replaces its text only when non-null, so a partial config leaves the
      // other texts as they were; formatMessage with the child's name runs before the fields are
      // read.
      if (remoteConfigDialog != null) {
        remoteConfigDialog.formatMessage(localizable.name)
        remoteConfigDialog.titleFormatted?.let { viewBinding.titleText.text = it }
        remoteConfigDialog.messageFormatted?.let { viewBinding.messageText.text = it }
        remoteConfigDialog.positiveButtonTextFormatted?.let { viewBinding.actionButton.text = it }
      }
    }

    // Runs after the listener-free setup, so a popup opened while locating is underway starts
    // disabled with progress visible.
    refresh()

    viewBinding.actionButton.setOnClickListener {
      viewBinding.progressBar.visibility = View.VISIBLE
      viewBinding.progressBar.bringToFront()
      viewBinding.actionButton.isEnabled = false
      localizeListener?.invoke()
    }

    return viewBinding.root
  }

  // Keeps the progress shown and the button disabled while locating is already running.
  private fun refresh() {
    AppLogger.logVerboseTag(
        "LocalizationSteps",
        "id: " + mSelectedLocalizable.id.toString() + "b:" + locationRunningInfoProvider.isSelected(mSelectedLocalizable.id)
    )

    if (locationRunningInfoProvider.isSelected(mSelectedLocalizable.id)) {
      viewBinding.progressBar.visibility = View.VISIBLE
      viewBinding.progressBar.bringToFront()
      viewBinding.actionButton.isEnabled = false
    } else {
      viewBinding.progressBar.visibility = View.GONE
      viewBinding.actionButton.isEnabled = true
    }
  }

  companion object
}
