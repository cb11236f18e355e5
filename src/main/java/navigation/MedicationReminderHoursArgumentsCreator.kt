/*
 * Rebuilds MedicationReminderHoursArguments from a Parcel laid out as an int count followed by
 * that many Hour records. Each record is read by Hour.CREATOR in order. A negative count makes the
 * ArrayList constructor throw.
 */
package navigation

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.tracker.beans.Hour
import pl.fenlalia.gjd.healthCard.medicationReminder.MedicationReminderHoursArguments

class MedicationReminderHoursArgumentsCreator :
    Parcelable.Creator<MedicationReminderHoursArguments> {
    override fun createFromParcel(parcel: Parcel): MedicationReminderHoursArguments {
        val size = parcel.readInt()
        val list = ArrayList<Hour>(size)
        var i = 0
        while (i != size) {
            list.add(Hour.CREATOR.createFromParcel(parcel))
            i++
        }
        return MedicationReminderHoursArguments(list)
    }

    override fun newArray(size: Int): Array<MedicationReminderHoursArguments?> =
        arrayOfNulls(size)
}
