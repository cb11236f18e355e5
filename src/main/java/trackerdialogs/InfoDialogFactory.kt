package trackerdialogs

import android.app.Activity
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pl.fenlalia.gjd.R

/** Builds the main map's one-message information dialogs: the message and a close button that reports to the listener. */
class InfoDialogFactory {

    fun create(activity: Activity, @StringRes messageResId: Int, listener: DialogInterface.OnClickListener?, cancelable: Boolean): AlertDialog =
        MaterialAlertDialogBuilder(activity)
            .setMessage(messageResId)
            .setPositiveButton(R.string.close, listener)
            .setCancelable(cancelable)
            .create()
}
