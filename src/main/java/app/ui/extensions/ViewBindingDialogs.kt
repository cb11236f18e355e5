/*
 * Builds dialogs around a view binding's root view, either as a Material alert dialog or a plain
 * Dialog with the app dialog theme, and sets whether back presses and outside touches cancel them.
 */
package app.ui.extensions

import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pl.fenlalia.gjd.R

fun ViewBinding.createAlertDialog(): AlertDialog {
    return MaterialAlertDialogBuilder(root.context).apply {
        setView(root)
    }.create()
}

fun ViewBinding.createDialog(): Dialog {
    // Dialog theme style resource
    return Dialog(root.context, R.style.Theme_App_Dialog).apply {
        setContentView(root)
    }
}

fun Dialog.makeCancelable() {
    setCancelable(true)
    setCanceledOnTouchOutside(true)
}

fun Dialog.makeNonCancelable() {
    setCancelable(false)
    setCanceledOnTouchOutside(false)
}
