/*
 * Rebuilds WelsaVelWarningDialogData from a Parcel by reading three strings.
 */
package app.zenlevik

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.parentalControl.domain.welsaVel.WelsaVelWarningDialogData

/**
 * Parcelable creator for [WelsaVelWarningDialogData].
 */
class WelsaVelWarningDialogDataCreator : Parcelable.Creator<WelsaVelWarningDialogData> {
    /**
     * Reads three strings in sequence. The writer must use the same order, or the fields swap.
     */
    override fun createFromParcel(source: Parcel) = WelsaVelWarningDialogData(
            source.readString(),
            source.readString(),
            source.readString()
    )


    /**
     * Returns a null-filled array of the requested size.
     */
    override fun newArray(size: Int) = arrayOfNulls<WelsaVelWarningDialogData>(size)
}
