/*
 * Dialog button handler that sets the host activity's result and finishes it: RESULT_OK when built
 * with resultCode 0, RESULT_CANCELED for any other code.
 */
package pl.fenlalia.gjd.packages

import android.app.Activity
import android.content.DialogInterface

class FinishActivityClickListener(private val fragment: ChildrenPackagesFragment, private val resultCode: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        when (resultCode) {
            0 -> {
                // The result is set before finish so that it is the one the caller receives.
                fragment.activity?.setResult(Activity.RESULT_OK)
                fragment.activity?.finish()
            }

            else -> {
                fragment.activity?.setResult(Activity.RESULT_CANCELED)
                fragment.activity?.finish()
            }
        }
    }
}
