/*
 * Rebuilds a NextPageProgressBarInitData from a Parcel by reading two floats.
 */
package progressbar

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.widget.nextPageProgressBar.NextPageProgressBarInitData

class NextPageProgressBarInitDataCreator : Parcelable.Creator<NextPageProgressBarInitData> {
    override fun createFromParcel(parcel: Parcel): NextPageProgressBarInitData {
        // The floats are read in the order they were written and passed positionally to the
        // constructor.
        return NextPageProgressBarInitData(parcel.readFloat(), parcel.readFloat())
    }
    override fun newArray(size: Int): Array<NextPageProgressBarInitData?> = arrayOfNulls(size)
}
