/*
 * Recreates RateAppDialogConfig from a Parcel by reading four strings in sequence; each is passed
 * positionally, so any reorder on the writing side would shift every field.
 */
package rate.app

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.rateApp.data.RateAppDialogConfig

class RateAppDialogConfigCreator : Parcelable.Creator<RateAppDialogConfig> {
    override fun createFromParcel(parcel: Parcel): RateAppDialogConfig =
        RateAppDialogConfig(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

    override fun newArray(size: Int): Array<RateAppDialogConfig?> = arrayOfNulls(size)
}
