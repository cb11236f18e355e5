package app.model2

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.domain.AvailableMinutesPushData

class AvailableMinutesPushDataCreator : Parcelable.Creator<AvailableMinutesPushData> {
    override fun newArray(size: Int): Array<AvailableMinutesPushData?> = arrayOfNulls(size)

    /**
     * Reads what AvailableMinutesPushData.writeToParcel writes: title, message, then the tracker id after a 1 flag.
     */
    override fun createFromParcel(parcel: Parcel): AvailableMinutesPushData = AvailableMinutesPushData(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    )
}
