/*
 * Rebuilds a MedicationDataApi from a Parcel by reading fields strictly in sequence, so the writer
 * must use the same fields, types and order, or every later value shifts. Nullable ints come as a
 * flag then a value, lists as a count then elements, and ownSound as an int.
 */
package app.medication

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.tracker.beans.Hour
import pl.fenlalia.tracker.beans.Weekdays
import pl.fenlalia.gjd.healthCard.medicationReminder.domain.MedicationDataApi
import java.util.ArrayList

class MedicationDataApiCreator : Parcelable.Creator<MedicationDataApi> {
    override fun createFromParcel(parcel: Parcel): MedicationDataApi {
        // A flag of 1 then 5 gives dose 5, while a flag of 0 gives null and reads no value. A null
        // name or unit fails the !! check and throws.
        return MedicationDataApi(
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
            endTime = parcel.readString(),
            ownSound = parcel.readInt() != 0,
        )
    }

    override fun newArray(size: Int): Array<MedicationDataApi?> {
        return arrayOfNulls(size)
    }
}
