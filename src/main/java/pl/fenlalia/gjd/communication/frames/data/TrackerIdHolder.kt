/*
 * Wraps a tracker id so that Gson writes it under the key tracker_id and Android can parcel it;
 * writeToParcel emits only that one long, which the creator must read back.
 */
package pl.fenlalia.gjd.communication.frames.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.api.models.TrackerIdCreator

data class TrackerIdHolder(
    @SerializedName("tracker_id")
    val trackerId: Long
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(trackerId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackerIdHolder> = TrackerIdCreator()
    }
}
