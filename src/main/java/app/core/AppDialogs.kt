/*
 * Builds and shows three custom-view Material alert dialogs: an onboarding video dialog, and the
 * failure and success dialogs for a tracker action. Each method inflates a view binding and sets
 * it as the builder's view. It creates the AlertDialog before wiring the buttons so the listeners
 * can hold the dialog. It then either calls show() itself or hands the dialog to bindAndShow from
 * DialogUtils. Dependencies come from Koin through lazy delegates, so each one is resolved on
 * first read rather than when the object is loaded.
 */
package app.core

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.LayoutInflater
import app.analytics.EventTracker
import app.dialogs.DialogUtils
import activity.GjdBaseActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.java.KoinJavaComponent.inject
import pl.fenlalia.androidutils.util.RemoteConfigDialog
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.DialogHowWeLocalizeBinding
import pl.fenlalia.gjd.databinding.DialogTrackerActionFailedBinding
import pl.fenlalia.gjd.databinding.DialogTrackerActionSuccessfulBinding
import pl.fenlalia.gjd.image.AppIconProvider
import pl.fenlalia.gjd.image.LocalizableAvatarProvider
import pl.fenlalia.gjd.utils.`DialogHelper$TrackerActionDialogs` as TrackerActionDialogs
import youtube.player.YouTubePlayerHelper

object AppDialogs : DialogUtils() {

    val avatarProvider: LocalizableAvatarProvider by inject(LocalizableAvatarProvider::class.java)
    val appIconProvider: AppIconProvider by inject(AppIconProvider::class.java)
    val youTubeHelper: YouTubePlayerHelper by inject(YouTubePlayerHelper::class.java)
    val helper: EventTracker by inject(EventTracker::class.java)

    fun showHowWeLocalizeDialog(activity: GjdBaseActivity, remoteConfigDialog: RemoteConfigDialog?) {
        // The flag is cleared before anything is built, so it stays false even if the dialog is
        // closed at once.
        ServiceLocator.instance.deviceService.showMovieOnboarding = false
        val builder = MaterialAlertDialogBuilder(activity)
        val dialogBinding = DialogHowWeLocalizeBinding.inflate(LayoutInflater.from(activity))

        // A non-empty remote-config button parameter overrides the bundled video id.
        // TextUtils.isEmpty also returns true for null, which is why the !! on the next line
        // holds.
        val videoId = if (remoteConfigDialog != null && !TextUtils.isEmpty(remoteConfigDialog.positiveButtonParam))
            remoteConfigDialog.positiveButtonParam!!
        else activity.getString(R.string.fragment_localize_onboarding_youtube_id)

        builder.setView(dialogBinding.root)
        val alertDialog = builder.create()
        // The same listener instance serves both the first button and a tap on the video, so both
        // end the dialog the same way.
        val positiveClickListener = DialogButtonClickListener(alertDialog, 2)

        // The player is bound to the activity's lifecycle, not to the dialog's.
        youTubeHelper.initialize(
            activity,
            activity.lifecycle,
            dialogBinding.youTubePlayerView,
            videoId
        )
        // A tap on the player opens the video in YouTube and then runs the positive-button
        // handler, as if the first button had been pressed.
        dialogBinding.youTubePlayerView.setOnClickListener {
            youTubeHelper.openInYouTube(activity, videoId)
            positiveClickListener.onClick(dialogBinding.youTubePlayerView)
        }

        dialogBinding.firstButton.setOnClickListener(positiveClickListener)
        val closeListener = DialogButtonClickListener(alertDialog, 3)
        dialogBinding.secondButton.setOnClickListener(closeListener)

        // This method makes no show() call of its own. The dialog, the optional remote config, the
        // two text views and the two buttons are passed to bindAndShow.
        bindAndShow(
            alertDialog,
            remoteConfigDialog,
            dialogBinding.secondTextView,
            dialogBinding.textView,
            dialogBinding.firstButton,
            dialogBinding.secondButton
        )
    }

    fun showTrackerActionFailedDialog(
        param: TrackerActionDialogs,
        context: Context,
        listener: DialogInterface.OnClickListener
    ) {
        // All texts come from resource ids carried by the TrackerActionDialogs param, so one
        // layout serves every tracker action.
        val binding = DialogTrackerActionFailedBinding.inflate(LayoutInflater.from(context))
        binding.textView.setText(param.failureHeaderResId)
        binding.button.setText(param.failureNegativeButtonTextResId)
        binding.secondButton.setText(param.failurePositiveButtonTextResId)
        val builder = MaterialAlertDialogBuilder(context)
        builder.setView(binding.root)
        val alertDialog = builder.create()
        // Both buttons forward to the caller's listener with the dialog. Code 0 goes to
        // secondButton, which shows the positive text, and code 1 goes to button, which shows the
        // negative text.
        binding.secondButton.setOnClickListener(
            AppCompatDialogButtonListener(listener, alertDialog, 0)
        )
        binding.button.setOnClickListener(
            AppCompatDialogButtonListener(listener, alertDialog, 1)
        )
        alertDialog.show()
    }

    fun showTrackerActionSuccessDialog(param: TrackerActionDialogs, context: Context) {
        val binding = DialogTrackerActionSuccessfulBinding.inflate(LayoutInflater.from(context))
        binding.textView.setText(param.successMessageResId)
        binding.button.setText(param.successButtonTextResId)
        val builder = MaterialAlertDialogBuilder(context)
        builder.setView(binding.root)
        val alertDialog = builder.create()
        // The single button uses DialogButtonClickListener with code 0 only. Unlike the failure
        // dialog, no caller callback is involved.
        binding.button.setOnClickListener(DialogButtonClickListener(alertDialog, 0))
        alertDialog.show()
    }
}
