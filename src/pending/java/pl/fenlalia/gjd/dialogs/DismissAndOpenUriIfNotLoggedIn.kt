/*
 * Click action that always dismisses the dialog but opens the URI only when the feature info is
 * marked for not-logged-in users.
 */
package pl.fenlalia.gjd.dialogs

import android.app.Dialog
import android.content.Context
import android.net.Uri
import app.dialogs3.NewFeatureInfoData

internal class DismissAndOpenUriIfNotLoggedIn(
    private val dialog: Dialog,
    private val info: NewFeatureInfoData,
    private val navigator: NewFeatureInfoDialog,
    private val context: Context,
    private val uri: Uri,
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        if (info.onlyForNotLoggedIn) {
            // No Localizable is passed on this path.
            navigator.openUri(context, uri, null)
        }
    }
}
