/*
 * Holds a context, plus a click listener that dismisses whichever dialog it is attached to; the
 * companion only wraps MaterialAlertDialogBuilder construction.
 */
package pl.fenlalia.androidutils.util

import android.content.Context
import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class MaterialDialogHelper(
    val context: Context,
) {

    /**
     * Created once per helper on first access, then shared by every button given it.
     */
    val closeOnClickDialogListener by lazy { DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() } }

    companion object {
        /** A Material dialog builder on the given context. */
        @JvmStatic
        fun context(context: Context): MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(context)
    }
}
