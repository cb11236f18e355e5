/*
 * Rebuilds ConfirmDecisionDialogActionKind values from a Parcel by their stored name, and gives
 * the Parcelable framework null-filled arrays of them.
 */
package app.dialogs4

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.dialogs.confirmDecisionDialog.ConfirmDecisionDialogActionKind

class ConfirmDecisionDialogActionKindCreator : Parcelable.Creator<ConfirmDecisionDialogActionKind> {
    override fun createFromParcel(parcel: Parcel): ConfirmDecisionDialogActionKind {
        // The parcel must hold a non-null string here, or the !! throws NullPointerException.
        return ConfirmDecisionDialogActionKind.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<ConfirmDecisionDialogActionKind?> {
        return kotlin.arrayOfNulls(size)
    }

}
