/*
 * Reads a MedicationReminderHoursResult from a Parcel holding an int count, then that many Hour
 * entries decoded by Hour.CREATOR in sequence. newArray returns arrays filled with nulls.
 */
package navigation

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.tracker.beans.Hour
import pl.fenlalia.gjd.healthCard.medicationReminder.MedicationReminderHoursResult

class MedicationReminderHoursResultCreator : Parcelable.Creator<MedicationReminderHoursResult> {
    override fun createFromParcel(parcel: Parcel): MedicationReminderHoursResult {
        val size = parcel.readInt()
        val list = ArrayList<Hour>(size)
        var i = 0
        while (i != size) {
            list.add(Hour.CREATOR.createFromParcel(parcel))
            i++
        }
        return MedicationReminderHoursResult(list)
    }

    override fun newArray(size: Int): Array<MedicationReminderHoursResult?> = arrayOfNulls(size)
}
