/*
 * Builds a NewFeatureInfoData from string extras of an Intent and shows it through
 * NewFeatureInfoDialog, returning the resulting Dialog. The createDialog method required by
 * NewFeatureInfoHelper only delegates to showNewFeatureInfoDialog. Every field, including the
 * flags, is read with getStringExtra.
 */
package app.core

import android.app.Dialog
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.dialogs3.NewFeatureInfoData
import pl.fenlalia.gjd.dialogs.NewFeatureInfoDialog

class NewFeatureInfoLauncher(private val newFeatureInfoDialog: NewFeatureInfoDialog) : NewFeatureInfoHelper {

  override fun createDialog(activity: AppCompatActivity, lifecycle: Lifecycle, intent: Intent) = showNewFeatureInfoDialog(activity, lifecycle, intent)

  fun showNewFeatureInfoDialog(activity: AppCompatActivity, lifecycle: Lifecycle, intent: Intent): Dialog {
    // Missing extras become null fields. A flag is true only when its extra is exactly the text
    // "true", so an absent flag or other text such as "TRUE" reads as false.
    val data = NewFeatureInfoData(
      title = intent.getStringExtra("new_feature_info_title"),
      description1 = intent.getStringExtra("description1")?.let { desc1 ->
        val ext1 = intent.getStringExtra("description1_ext")
        // The extension is joined with no separator, so "Track kids" and " anywhere" give "Track
        // kids anywhere". A blank or missing extension keeps the base text, and a missing base
        // drops the extension as well.
        if (ext1.isNullOrBlank()) desc1 else "$desc1$ext1"
      },
      description2 = intent.getStringExtra("description2")?.let { desc2 ->
        val ext2 = intent.getStringExtra("description2_ext")
        if (ext2.isNullOrBlank()) desc2 else "$desc2$ext2"
      },
      videoId = intent.getStringExtra("video_id"),
      videoErrorMessage = intent.getStringExtra("video_error_message"),
      imageStartUrl = intent.getStringExtra("image_url_start"),
      imageEndUrl = intent.getStringExtra("image_url_end"),
      deepLink = intent.getStringExtra("deeplink"),
      deepLinkButtonText = intent.getStringExtra("deeplink_button_text"),
      secondaryButtonLink = intent.getStringExtra("secondary_button"),
      secondaryButtonText = intent.getStringExtra("secondary_button_text"),
      closeButtonVisible = intent.getStringExtra("close_button") == "true",
      fullScreen = intent.getStringExtra("fullscreen") == "true",
      showPlayAgainButton = intent.getStringExtra("show_play_again_button") == "true",
      showPlayOnYoutubeButton = intent.getStringExtra("show_play_on_youtube_button") == "true",
      onlyForNotLoggedIn = intent.getStringExtra("only_for_not_logged") == "true"
    )

    // The activity and lifecycle given by the caller are passed on unchanged to
    // NewFeatureInfoDialog.show.
    return newFeatureInfoDialog.show(activity, lifecycle, data)
  }
}
