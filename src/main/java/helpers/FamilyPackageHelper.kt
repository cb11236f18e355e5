package helpers

import android.app.Activity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pl.fenlalia.gjd.R

/** Tells that the child's localization needs a family package, in the server's words. */
class FamilyPackageHelper(val activity: Activity) {
    fun showNoPackage(title: String?, message: String?) {
        MaterialAlertDialogBuilder(activity).setTitle(title).setMessage(message).setPositiveButton(R.string.close, null).show()
    }
}
