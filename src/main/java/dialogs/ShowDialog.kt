package dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** A plain message dialog with an OK button; the title is left out when null. */
fun showDialog(activity: Activity, title: String?, message: String, cancelable: Boolean) {
    AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(cancelable)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
