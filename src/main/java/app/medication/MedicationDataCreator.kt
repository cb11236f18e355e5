/*
 * Rebuilds a MedicationData from a Parcel in one fixed read order, which must match how it was
 * written. Nullable ints come as a presence flag then a value, lists as a count then that many
 * elements, and ownSound as an int where nonzero means true.
 */
package app.medication

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.tracker.beans.Hour
import pl.fenlalia.tracker.beans.Weekdays
import pl.fenlalia.gjd.healthCard.medicationReminder.domain.MedicationData
import java.util.ArrayList
import java.util.Date

class MedicationDataCreator : Parcelable.Creator<MedicationData> {
    override fun createFromParcel(parcel: Parcel): MedicationData {
        // The endTime field is read as a serialized object and cast to Date?, so null stays null
        // but any other type throws. A zero flag for dose or the dose counts skips their value
        // reads.
        return MedicationData(
            id = parcel.readLong(),
            name = parcel.readString()!!,
            dose = if (parcel.readInt() == 0) null else parcel.readInt(),
            unit = parcel.readString()!!,
            daysOfWeek = parcel.readInt().let { size ->
                ArrayList<Weekdays>(size).apply { repeat(size) { add(Weekdays.CREATOR.createFromParcel(parcel)) } }
            },
            hours = parcel.readInt().let { size ->
                ArrayList<Hour>(size).apply { repeat(size) { add(Hour.CREATOR.createFromParcel(parcel)) } }
            },
            numberOfDoses = if (parcel.readInt() == 0) null else parcel.readInt(),
            remainingDoses = if (parcel.readInt() == 0) null else parcel.readInt(),
            endTime = parcel.readSerializable() as Date?,
            ownSound = parcel.readInt() != 0,
        )
    }

    override fun newArray(size: Int): Array<MedicationData?> {
        return arrayOfNulls(size)
    }
}
