/*
 * Describes a group of subscriptions that refers to its members by integer values and names a
 * default selection. Gson fills it from JSON, and it is written into a Parcel.
 */
package pl.fenlalia.gjd.addNewDevice.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.screenconfig.SubscriptionsGroupsCreator
import helpers.ModelHelpers

/**
 * The member list and the default selection are private, so they are reachable only inside this
 * class, while Gson sets them through reflection.
 */
data class SubscriptionsGroups(
    @SerializedName("no")
    val no: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("favText")
    val favText: String,

    @SerializedName("subscriptionDescription")
    val subscriptionDescription: String,

    @SerializedName("subscriptions")
    private var mSubscriptions: List<Int>,

    @SerializedName("defaultSelectedSubscriptionId")
    private var defaultSelectedSubscriptionId: Int
) : Parcelable {

    /**
     * Always returns `0`.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes the domain model into [parcel].
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(no)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(favText)
        parcel.writeString(subscriptionDescription)
        // Each list entry is cast to Number and written as a plain int.
        ModelHelpers.beginListWrite(mSubscriptions, parcel).forEach {
            parcel.writeInt((it as Number).toInt())
        }
        // The default selection comes after the list, so a reader must consume every list entry
        // before it reaches this value.
        parcel.writeInt(defaultSelectedSubscriptionId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionsGroups> = SubscriptionsGroupsCreator()
    }
}
