/*
 * Holds the texts and optional icon URL of a permission info dialog, filled from JSON through the
 * Gson keys and passed on as a Parcelable.
 */
package pl.fenlalia.androidutils.beans

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DialogTextConfigData(
    @SerializedName("title")
    val title: String,
    @SerializedName("description_1")
    val description1: String,
    @SerializedName("description_2")
    val description2: String,
    @SerializedName("button_text")
    val buttonText: String,
    @SerializedName("icon_url")
    val iconUrl: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(title)
        dest.writeString(description1)
        dest.writeString(description2)
        dest.writeString(buttonText)
        dest.writeString(iconUrl)
    }

    companion object CREATOR : Parcelable.Creator<DialogTextConfigData> {
        /**
         * Fields are read back in the order writeToParcel wrote them. A null read for any of the
         * four required strings becomes an empty string.
         */
        override fun createFromParcel(parcel: Parcel): DialogTextConfigData {
            return DialogTextConfigData(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DialogTextConfigData?> {
            return arrayOfNulls(size)
        }
    }
}
