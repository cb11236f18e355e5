/*
 * Holds the interval limits, the step, the date range and the current interval for automatic
 * location, passed between components as a Parcelable.
 */
package pl.fenlalia.tracker.beans

import android.os.Parcel
import android.os.Parcelable

data class AutoLocalizationSettings(
    @JvmField var minimalInterval: Int = 0,
    @JvmField var maximalInterval: Int = 0,
    @JvmField var intervalStep: Int = 0,
    @JvmField var fromDate: String? = null,
    @JvmField var toDate: String? = null,
    @JvmField var currentInterval: Int? = 0
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(minimalInterval)
        out.writeInt(maximalInterval)
        out.writeInt(intervalStep)
        // The date strings may be null and are written directly, without a presence flag.
        out.writeString(fromDate)
        out.writeString(toDate)
        // Only currentInterval gets a presence flag: null writes a single 0, while 15 writes 1 and
        // then 15.
        if (currentInterval == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(currentInterval!!)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoLocalizationSettings> = AutoLocalizationSettingsCreator()
    }
}
