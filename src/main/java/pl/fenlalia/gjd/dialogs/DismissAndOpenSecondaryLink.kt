/*
 * Click action that closes the new-feature dialog, logs a link-click event through the dialog's
 * logger, then opens the secondary button's link with ACTION_VIEW.
 */
package pl.fenlalia.gjd.dialogs

import app.events.NewFeatureInfoLinkClickedEvent
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.dialogs3.NewFeatureInfoData

internal class DismissAndOpenSecondaryLink(
    private val dialog: Dialog,
    private val navigator: NewFeatureInfoDialog,
    private val context: Context,
    private val info: NewFeatureInfoData,
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        val rawUrl = info.secondaryButtonLink
        // The event is tracked before the link is parsed and launched.
        navigator.newFeatureInfoLogger.track(NewFeatureInfoLinkClickedEvent)
        val uri = Uri.parse(rawUrl)
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
