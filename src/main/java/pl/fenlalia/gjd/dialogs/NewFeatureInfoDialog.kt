/*
 * Builds and shows a dialog announcing a new feature from a NewFeatureInfoData. It fills in the
 * texts and images, can embed a YouTube video, and wires up the primary, secondary and close
 * buttons. show inflates a fresh binding into viewBinding and passes this object to the YouTube
 * listener, the video controller and the secondary action, so show must run before anything reads
 * viewBinding. The primary button's deep link is parsed, resolved and matched against localizables
 * from the provider. openUri then launches it and adds the matched localizable's id as an intent
 * extra.
 */
package pl.fenlalia.gjd.dialogs

import app.analytics.NewFeatureInfoLogger
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.webkit.URLUtil
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.listeners2.ClickListener
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import com.squareup.picasso.Picasso
import app.dialogs.AppLogger
import app.dialogs.DismissClickListener
import app.dialogs.HtmlUtils
import app.core.DeepLinkLocalizableResolver
import app.core.LocalizableMatched
import app.deeplink.DeepLinkResolver
import app.events.NewFeatureInfoDontShowAgainEvent
import app.events.NewFeatureInfoOpenedEvent
import localizable.LocalizableProvider
import app.dialogs3.NewFeatureInfoData
import app.dialogs3.NewFeatureVideoController
import app.dialogs3.NewFeatureYouTubeListener
import app.core.AnalyticsTracker
import events.NewFeatureEvents
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.gjd.databinding.DialogNewFeatureInfoBinding
import pl.fenlalia.gjd.deeplink.DeepLinkData
import app.ui.extensions.createAlertDialog
import app.ui.extensions.createDialog
import app.ui.extensions.hide
import app.ui.extensions.makeCancelable
import app.ui.extensions.makeNonCancelable
import app.ui.extensions.show
import settings.setTextOrHide
import youtube.player.YouTubePlayerHelper

class NewFeatureInfoDialog(
    private val deepLinkParser: DeepLinkLocalizableResolver,
    internal val newFeatureInfoLogger: NewFeatureInfoLogger,
    private val localizableProvider: LocalizableProvider,
    private val youtubeViewHandler: YouTubePlayerHelper,
    private val deepLinkResolver: DeepLinkResolver
) {

    /**
     * Only assigned inside show, so reading it earlier throws
     * UninitializedPropertyAccessException. Each show call replaces the previous binding.
     */
    internal lateinit var viewBinding: DialogNewFeatureInfoBinding

    fun show(
        context: AppCompatActivity,
        lifecycle: Lifecycle,
        data: NewFeatureInfoData
    ): Dialog {
        viewBinding = DialogNewFeatureInfoBinding.inflate(LayoutInflater.from(context))
        // fullScreen picks createDialog; otherwise the binding is wrapped by createAlertDialog.
        val dialog = if (data.fullScreen) {
            viewBinding.createDialog()
        } else {
            viewBinding.createAlertDialog()
        }
        setTextOrHide(viewBinding.title2, data.title)
        setTextOrHide(viewBinding.message, data.description1)
        setTextOrHide(viewBinding.message2, data.description2)
        val imageStartUrl = data.imageStartUrl
        // A null or "" URL hides the start image. Otherwise the image is shown, raised above its
        // siblings and loaded asynchronously by Picasso.
        if (imageStartUrl.isNullOrEmpty()) {
            viewBinding.newFeatureImage2.hide()
        } else {
            viewBinding.newFeatureImage2.show()
            viewBinding.newFeatureImage2.bringToFront()
            val imageLoader = Picasso.get()
            imageLoader.load(imageStartUrl).into(viewBinding.newFeatureImage2)
        }

        val imageEndUrl = data.imageEndUrl
        // The end image is loaded here, but its visibility is not changed in this method. The same
        // URL is also handed to NewFeatureYouTubeListener.
        if (!imageEndUrl.isNullOrEmpty()) {
            val requestCreator = Picasso.get().load(imageEndUrl)
            requestCreator.into(viewBinding.newFeatureImage3)
        }

        val videoErrorMessage = data.videoErrorMessage
        // The error text is rendered from HTML, and LinkMovementMethod makes its links tappable.
        // In this method it is only made visible from the player-initialisation catch block below.
        val videoErrorMessageText = HtmlUtils.fromHtml(videoErrorMessage)
        viewBinding.title3.text = videoErrorMessageText
        viewBinding.title3.movementMethod = LinkMovementMethod.getInstance()

        val dismissTextString = context.getString(R.string.dialog_new_feature_dont_show_again)
        val dismissText = HtmlUtils.fromHtml(dismissTextString)
        viewBinding.title1.text = dismissText
        // Tapping "don't show again" only logs the event and does not dismiss the dialog.
        viewBinding.title1.setOnClickListener {
            newFeatureInfoLogger.track(NewFeatureInfoDontShowAgainEvent)
        }

        val hasVideo = data.hasVideo

        // The "play on YouTube" link needs both flags. A click while videoId is null does nothing.
        if (hasVideo && data.showPlayOnYoutubeButton) {
            viewBinding.secondaryMessage.show()
            val youtubeViewText =
                HtmlUtils.fromHtml(context.getString(R.string.dialog_new_feature_play_on_youtube))
            viewBinding.secondaryMessage.text = youtubeViewText
            viewBinding.secondaryMessage.setOnClickListener {
                data.videoId?.let {
                    // The video in the YouTube app, or in the browser without it.
                    try {
                        // The vnd.youtube scheme targets the YouTube app. If no activity handles
                        // it, the same id is opened as a web watch URL.
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$it")))
                    } catch (e: ActivityNotFoundException) {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=$it")))
                    }
                }
            }
        } else {
            viewBinding.secondaryMessage.hide()
        }

        // video
        if (hasVideo) {
            viewBinding.youTubePlayerView.show()

            val videoId = data.videoId
            // With a null videoId the player view stays visible but is never initialised, and
            // seeAgain gets no listener.
            if (videoId != null) {
                val youTubePlayerView = viewBinding.youTubePlayerView
                val showPlayAgainButton: Boolean = data.showPlayAgainButton
                // If initialisation throws, the HTML error text becomes visible and only the
                // exception class name is logged. The dialog is still shown.
                try {
                    youtubeViewHandler.initializePlayer(
                        context,
                        lifecycle,
                        youTubePlayerView,
                        videoId,
                        false,
                        NewFeatureYouTubeListener(this, imageEndUrl, showPlayAgainButton)
                    )
                } catch (e: Exception) {
                    viewBinding.title3.show()
                    e.printStackTrace()
                    AppLogger.logVerbose(
                        this,
                        "YouTubePlayer error: " + e.javaClass.simpleName
                    )
                }
                // "See again", shown when the video ends, plays it again once the player is ready
                viewBinding.seeAgain.setOnClickListener {
                    AnalyticsTracker.track(NewFeatureEvents.PLAY_VIDEO)
                    youTubePlayerView.getYouTubePlayerWhenReady(NewFeatureVideoController(this, data))
                }
            }
        } else {
            viewBinding.youTubePlayerView.hide()
        }

        // Opaque URIs are not treated as deep links
        var deepLinkUri: Uri? = data.deepLink?.let { Uri.parse(it) }
        if (deepLinkUri?.isOpaque == true) {
            deepLinkUri = null
        }

        val deepLink = deepLinkResolver.resolve(deepLinkUri)
        val localizable =
            deepLink?.let {
                // Throws ClassCastException if the provider is not a LocalizableDataHolder. The
                // candidate list is childTrackers followed by gpsTrackers.
                val localizations = (localizableProvider as LocalizableDataHolder).localizableRepository.let { ArrayList(it.childTrackers + it.gpsTrackers) }
                deepLinkParser.resolveDeepLink(it, localizations)
            }.let { result ->
                if (result is LocalizableMatched) {
                    result.localizable
                } else {
                    null
                }
            }

        val button = viewBinding.button

        // A missing deep link counts as NO_RULES, so a plain valid URL with no resolvable deep
        // link can still be opened.
        val deviceStatus = deepLink?.deviceStatus ?: DeepLinkData.LocalizableStatus.NO_RULES
        val openUriAction: () -> Unit =
            {
                dialog.dismiss()
                openUri(this, context, deepLinkUri, localizable)
            }
        val buttonActionListener: () -> Unit =
            {
                dialog.dismiss()
                if (data.onlyForNotLoggedIn) {
                    openUri(this, context, deepLinkUri, null)
                }
            }
        button.setOnClickListener {
            val link = data.deepLink
            // This opens the link with the localizable when either a match exists, or there is no
            // match and the status is NO_RULES, and the raw link is a valid URL. For example, a
            // valid link whose status is not NO_RULES and which has no match falls through to
            // buttonActionListener. That path dismisses the dialog and opens the URI without the
            // id extra only if onlyForNotLoggedIn is set.
            if ((localizable == null && deviceStatus == DeepLinkData.LocalizableStatus.NO_RULES || localizable != null) &&
                !link.isNullOrEmpty() && URLUtil.isValidUrl(link)
            ) {
                openUriAction()
            } else {
                buttonActionListener()
            }
        }
        with(button) {
            val link = data.deepLink
            // The link text is shown only when the deep link can be opened
            text = if ((
                        ((localizable != null || deviceStatus == DeepLinkData.LocalizableStatus.NO_RULES) &&
                                !link.isNullOrEmpty()) ||
                                data.onlyForNotLoggedIn
                                ) &&
                URLUtil.isValidUrl(link)
            ) {
                // An empty custom label falls back to the play-video string. The
                // onlyForNotLoggedIn case also gets this label, matching the branch that opens the
                // URI without a match.
                val buttonText = data.deepLinkButtonText
                if (buttonText.isNullOrEmpty()) {
                    context.getString(R.string.dialog_new_feature_play_video)
                } else {
                    buttonText
                }
            } else {
                context.getString(R.string.dialog_new_feature_ok)
            }
        }

        val buttonSecondary = viewBinding.secondaryButton
        val secondaryAction: () -> Unit = DismissAndOpenSecondaryLink(dialog, this, context, data)
        val secondaryDismiss: () -> Unit = { dialog.dismiss() }
        with(buttonSecondary) {
            val secondaryButtonText = data.secondaryButtonText
            val secondaryButtonLink = data.secondaryButtonLink
            // The custom label needs text, a link and a valid URL. Because the button is hidden
            // whenever the text is empty, the close label appears only when text is set but the
            // link is missing or invalid.
            text = if ((
                        !secondaryButtonText.isNullOrEmpty() &&
                                !secondaryButtonLink.isNullOrEmpty() &&
                                URLUtil.isValidUrl(secondaryButtonLink)
                                )
            ) {
                secondaryButtonText
            } else {
                context.getString(R.string.dialog_close)
            }
            if (secondaryButtonText.isNullOrEmpty()) {
                hide()
            } else {
                show()
            }
        }
        // Both the open action and the plain dismiss are passed in; ClickListener decides which
        // one runs.
        buttonSecondary.setOnClickListener(
            ClickListener(
                data.secondaryButtonText.orEmpty(),
                data.secondaryButtonLink,
                secondaryAction,
                secondaryDismiss,
                1
            )
        )

        // With the close icon showing, the dialog is made non-cancelable, so it closes through the
        // icon or the buttons. Without the icon it is made cancelable instead.
        if (data.closeButtonVisible) {
            viewBinding.newFeatureImage.show()
            val closeClickListener = DismissClickListener(dialog, 2)
            viewBinding.newFeatureImage.setOnClickListener(closeClickListener)
            dialog.makeNonCancelable()
        } else {
            viewBinding.newFeatureImage.hide()
            dialog.makeCancelable()
        }

        dialog.show()
        // Returned already shown, so the caller can dismiss it later.
        return dialog
    }

    companion object {

        /**
         * A null URI does nothing, not even logging. Otherwise the opened event is tracked before
         * launching, and a missing handler is silently ignored.
         */
        private fun openUri(dialog: NewFeatureInfoDialog, cx: Context, uri: Uri?, per: Localizable?) {
            if (uri != null) {
                dialog.newFeatureInfoLogger.track(NewFeatureInfoOpenedEvent)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                if (per != null) {
                    intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", per.id)
                }
                try {
                    cx.startActivity(intent)
                } catch (ignore: ActivityNotFoundException) {
                }
            }
        }
    }
}
