/*
 * Click listener for dialog buttons that only dismisses the clicked dialog.
 */
package app.ui5

import android.content.DialogInterface

public class DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
