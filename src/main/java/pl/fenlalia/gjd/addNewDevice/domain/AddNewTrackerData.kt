package pl.fenlalia.gjd.addNewDevice.domain

import android.os.Parcel
import android.os.Parcelable
import app.screenconfig.AddNewTrackerDataCreator
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.SmartWatchContact

data class AddNewTrackerData(
    val contacts: List<SmartWatchContact>? = null,
    val parentName: String? = null,
    val imei: String? = null,
    val existsTrackerInfo: ExistsTrackerInfo = ExistsTrackerInfo(),
    val gpsTracker: GpsTracker = GpsTracker(),
    /** The SIM card the tracker takes, where the server told it (nothing in the tree fills it yet). */
    val simCardData: SimCardData? = null
) : Parcelable {
    /** The tracker's model name (its marketing name). */
    val trackerModel: String get() = existsTrackerInfo.marketingName.orEmpty()

    /**
     * Resolves the most appropriate MSISDN.
     */
    fun resolveMsisdn(): String? = when {
        // A whitespace-only tracker MSISDN is skipped here, so the existsTrackerInfo value is
        // tried next.
        gpsTracker.msisdn.isNotBlank() -> gpsTracker.msisdn
        !existsTrackerInfo.msisdn.isNullOrBlank() -> existsTrackerInfo.msisdn
        gpsTracker.msisdn.isNotBlank() -> gpsTracker.msisdn
        else -> null
    }

    /**
     * Returns the tracker's server id, or null when the tracker id is 0.
     */
    fun getGpsServerId(): Long? = gpsTracker.id.takeIf { it != 0L }?.let { gpsTracker.serverId }

    /**
     * Returns the tracker name, or null when it is blank.
     */
    fun getTrackerName(): String? = gpsTracker.name.takeIf { it.isNotBlank() }

    /**
     * Always returns `0`.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes the domain model into [parcel].
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 0/1 flag tells a reader whether a count and contacts follow. A null list is then not
        // confused with an empty one.
        if (contacts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contacts.size)
            contacts.forEach { contact ->
                contact.writeToParcel(parcel, flags)
            }
        }
        // AddNewTrackerDataCreator must read these values in exactly this order.
        parcel.writeString(parentName)
        parcel.writeString(imei)
        existsTrackerInfo.writeToParcel(parcel, flags)
        gpsTracker.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddNewTrackerData> = AddNewTrackerDataCreator()
    }
}
