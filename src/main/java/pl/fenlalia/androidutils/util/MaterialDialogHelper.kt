package pl.fenlalia.androidutils.util

import android.content.Context
import android.content.DialogInterface

class MaterialDialogHelper(
    private val context: Context,
) {

    /**
     * One listener that only dismisses its dialog. It is created on first use and then reused.
     */
    private val closeOnClickDialogListener by lazy { DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() } }

    companion object
}
