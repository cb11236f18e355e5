/*
 * Confirm and dismiss callbacks that, being Parcelable, can be carried in a Bundle such as
 * navigation arguments.
 */
package pl.fenlalia.gjd.dialogs

import android.os.Parcelable

interface YesNoDialogActions : Parcelable {

    fun onConfirm()

    fun onDismiss()
}
