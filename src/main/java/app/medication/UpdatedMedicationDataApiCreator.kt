/*
 * Rebuilds an UpdatedMedicationDataApi from a Parcel. Unlike the other creators, it reads no id
 * first and no remainingDoses, so parcels from those classes do not fit this read order. The
 * encoding rules match them: flag-then-value ints, count-prefixed lists, and an int boolean.
 */
package app.medication

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.tracker.beans.Hour
import pl.fenlalia.tracker.beans.Weekdays
import pl.fenlalia.gjd.healthCard.medicationReminder.domain.UpdatedMedicationDataApi
import java.util.ArrayList

class UpdatedMedicationDataApiCreator : Parcelable.Creator<UpdatedMedicationDataApi> {
    override fun createFromParcel(parcel: Parcel): UpdatedMedicationDataApi {
        // Flag 0 gives a null dose or numberOfDoses, and the next read moves on. The endTime field
        // stays a nullable string.
        return UpdatedMedicationDataApi(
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
            endTime = parcel.readString(),
            ownSound = parcel.readInt() != 0,
        )
    }

    override fun newArray(size: Int): Array<UpdatedMedicationDataApi?> {
        return arrayOfNulls(size)
    }
}
