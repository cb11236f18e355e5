/*
 * Called when a reactive subscription starts. It posts the progress dialog's show call to the UI
 * thread, whichever thread subscribes.
 */
package pl.fenlalia.gjd.utils

import android.app.ProgressDialog
import androidx.fragment.app.Fragment
import reactive.Disposable

class BurnCodeSubscribeCallback(
    private val fragment: Fragment,
    private val progressDialog: ProgressDialog
) : (Disposable) -> Unit {

    override fun invoke(p1: Disposable) {
        fragment.requireActivity().runOnUiThread { progressDialog.show() }
    }
}
