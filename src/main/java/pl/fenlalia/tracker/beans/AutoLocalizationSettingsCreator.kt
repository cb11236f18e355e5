package pl.fenlalia.tracker.beans

import android.os.Parcel
import android.os.Parcelable

class AutoLocalizationSettingsCreator : Parcelable.Creator<AutoLocalizationSettings> {
    /**
     * Reads the layout AutoLocalizationSettings.writeToParcel writes; currentInterval only after a 1 flag.
     */
    override fun createFromParcel(parcel: Parcel): AutoLocalizationSettings = AutoLocalizationSettings(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun newArray(size: Int): Array<AutoLocalizationSettings?> = arrayOfNulls(size)
}
