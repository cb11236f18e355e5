/*
 * Holds what is known about a tracker being added (whether it is already added, its model, colour,
 * suggested name, MSISDN needs and SIM state) and flattens it into an Android Parcel field by
 * field, which the companion creator must read back in the same order.
 */
package pl.fenlalia.gjd.addNewDevice.domain

import android.os.Parcel
import android.os.Parcelable
import creators.ExistsTrackerInfoCreator

data class ExistsTrackerInfo(
    val isAdded: Boolean = false,
    val deviceModel: Long = 0L,
    val deviceColor: String? = null,
    val suggestedName: String? = null,
    val manualMsisdnRequired: Boolean = false,
    val msisdn: String? = null,
    val marketingName: String? = null,
    val simInserted: Boolean = true,
) : Parcelable {

    /**
     * Always returns `0`.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes the domain model into [parcel].
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as ints, 1 for true and 0 for false, so the reader must turn them
        // back into booleans the same way.
        parcel.writeInt(if (isAdded) TRUE_INT else FALSE_INT)
        parcel.writeLong(deviceModel)
        parcel.writeString(deviceColor)
        parcel.writeString(suggestedName)
        parcel.writeInt(if (manualMsisdnRequired) TRUE_INT else FALSE_INT)
        parcel.writeString(msisdn)
        parcel.writeString(marketingName)
        // simInserted defaults to true, so a default instance writes 1 here.
        parcel.writeInt(if (simInserted) TRUE_INT else FALSE_INT)
    }

    companion object {
        private const val TRUE_INT = 1
        private const val FALSE_INT = 0

        @JvmField
        val CREATOR: Parcelable.Creator<ExistsTrackerInfo> = ExistsTrackerInfoCreator()
    }
}
