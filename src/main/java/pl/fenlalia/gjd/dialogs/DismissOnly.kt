/*
 * Click action that only dismisses the given dialog.
 */
package pl.fenlalia.gjd.dialogs

import android.app.Dialog

internal class DismissOnly(private val dialog: Dialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
