/*
 * Rebuilds ConfirmDecisionDialogData from a Parcel by reading four strings, and supplies
 * null-filled arrays of it.
 */
package app.dialogs4

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.dialogs.confirmDecisionDialog.ConfirmDecisionDialogData

class ConfirmDecisionDialogDataCreator : Parcelable.Creator<ConfirmDecisionDialogData> {
    override fun createFromParcel(parcel: Parcel): ConfirmDecisionDialogData {
        // The four reads happen in sequence and are passed by position, so their order must match
        // the order they were written.
        return ConfirmDecisionDialogData(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<ConfirmDecisionDialogData?> {
        return kotlin.arrayOfNulls(size)
    }
}
