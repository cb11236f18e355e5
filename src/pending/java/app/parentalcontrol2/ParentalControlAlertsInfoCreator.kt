/*
 * Rebuilds a ParentalControlAlertsInfo from a Parcel: a visibility flag, then an optional alert
 * read through ParentalControlAlert.CREATOR.
 */
package app.parentalcontrol2

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.parentalControl.domain.ParentalControlAlert
import pl.fenlalia.gjd.parentalControl.domain.ParentalControlAlertsInfo

class ParentalControlAlertsInfoCreator: Parcelable.Creator<ParentalControlAlertsInfo> {
    override fun createFromParcel(parcel: Parcel): ParentalControlAlertsInfo {
        val alertsVisible = parcel.readInt() != 0
        // A nonzero int marks that alert data follows; with 0 nothing more is read and alert stays
        // null, so this flag must come right before the alert's own fields.
        val alert = if(parcel.readInt() != 0) {
            ParentalControlAlert.CREATOR.createFromParcel(parcel)
        }else {
            null
        }

        return ParentalControlAlertsInfo(
            alertsVisible = alertsVisible,
            alert = alert)
    }
    override fun newArray(size: Int): Array<ParentalControlAlertsInfo?> {
        return arrayOfNulls(size)
    }
}
