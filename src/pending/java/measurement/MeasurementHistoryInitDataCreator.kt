/*
 * Rebuilds MeasurementHistoryInitData from a Parcel by reading a tracker id through
 * TrackerIdHolder's creator, then two strings.
 */
package measurement

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.healthCard.pressure.domain.MeasurementHistoryInitData

class MeasurementHistoryInitDataCreator : Parcelable.Creator<MeasurementHistoryInitData> {
    override fun createFromParcel(source: Parcel): MeasurementHistoryInitData {
        // Fields are read in a fixed order that must match the write order, and readString may
        // return null.
        return MeasurementHistoryInitData(
            TrackerIdHolder.CREATOR.createFromParcel(source),
            source.readString(),
            source.readString()
        )
    }

    override fun newArray(size: Int): Array<out MeasurementHistoryInitData?> {
        return arrayOfNulls(size)
    }
}
