/*
 * Wraps the subscriptions list and the groups list from one JSON response and writes both lists
 * into a Parcel, one after the other.
 */
package pl.fenlalia.gjd.addNewDevice.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.screenconfig.SubscriptionsApiModelCreator
import helpers.ModelHelpers

data class SubscriptionsApiModel(
    @SerializedName("subscriptionsList")
    val subscriptionsList: List<Subscriptions>,

    @SerializedName("subscriptionsGroupsList")
    val subscriptionsGroupsList: List<SubscriptionsGroups>
) : Parcelable {

    /**
     * Always returns `0`.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes the domain model into [parcel].
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each item is written by its own Subscriptions.writeToParcel with the same flags, so that
        // item's layout nests inside this one.
        ModelHelpers.beginListWrite(subscriptionsList, parcel).forEach {
            (it as Subscriptions).writeToParcel(parcel, flags)
        }
        // The groups list follows the subscriptions list and must be read back in that order.
        ModelHelpers.beginListWrite(subscriptionsGroupsList, parcel).forEach {
            (it as SubscriptionsGroups).writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionsApiModel> = SubscriptionsApiModelCreator()
    }
}
