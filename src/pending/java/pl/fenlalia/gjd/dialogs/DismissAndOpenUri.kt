/*
 * Click action that closes the dialog and then asks the new-feature dialog to open the URI,
 * passing along the Localizable it was built with.
 */
package pl.fenlalia.gjd.dialogs

import android.app.Dialog
import android.content.Context
import android.net.Uri
import pl.fenlalia.tracker.beans.Localizable

internal class DismissAndOpenUri(
    private val dialog: Dialog,
    private val navigator: NewFeatureInfoDialog,
    private val context: Context,
    private val uri: Uri,
    private val localizable: Localizable,
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        navigator.openUri(context, uri, localizable)
    }
}
