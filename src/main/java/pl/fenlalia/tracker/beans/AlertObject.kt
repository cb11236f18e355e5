/*
 * Describes one alert by id, type and time, and can be passed as either a Parcelable or a
 * Serializable.
 */
package pl.fenlalia.tracker.beans

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import pl.fenlalia.gjd.enums.AlertType

data class AlertObject(
    var alertId: Long? = 0,
    var alertType: AlertType? = null,
    var alertTimestamp: Long? = null,
) : Parcelable, Serializable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable field is preceded by a 1 or 0 presence flag, and its value follows only
        // when present; for example, id 5, no type and time 10 write 1, 5, 0, 1, 10.
        when (alertId) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeLong(alertId!!)
            }
        }

        when (alertType) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                // The type is written as its enum constant name.
                out.writeString(alertType!!.name)
            }
        }

        when (alertTimestamp) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeLong(alertTimestamp!!)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlertObject> = AlertObjectCreator()
    }
}
