/*
 * Dismisses the given dialog, if it is still showing, when the observed lifecycle owner is
 * destroyed.
 */
package app.core

import android.app.Dialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class DialogDismissObserver(private val dialog: Dialog) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
