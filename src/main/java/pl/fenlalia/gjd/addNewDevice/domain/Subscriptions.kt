/*
 * Describes one subscription that can be bought. Gson fills it from the JSON keys named in the
 * SerializedName annotations, and it is written into a Parcel in a fixed field order that any
 * reader of the parcel has to follow.
 */
package pl.fenlalia.gjd.addNewDevice.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.screenconfig.SubscriptionsCreator
import helpers.ModelHelpers
import pl.fenlalia.tracker.beans.DeviceContext
import pl.fenlalia.tracker.beans.PaymentPackage

data class Subscriptions(
    @SerializedName("no")
    private val no: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("favText")
    private val favText: String,

    @SerializedName("trialText")
    val trialText: String,

    @SerializedName("paymentType")
    private val paymentType: PaymentPackage.Type,

    @SerializedName("activationType")
    val activationType: PaymentPackage.ActivationType,

    @SerializedName("subscriptionId")
    val subscriptionId: String,

    @SerializedName("deviceContexts")
    private val deviceContexts: List<DeviceContext>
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
        parcel.writeString(trialText)
        // Both enums are stored as their constant names, so the reading side must look them up by
        // name, and renaming a constant changes the string that is written.
        parcel.writeString(paymentType.name)
        parcel.writeString(activationType.name)
        parcel.writeString(subscriptionId)
        // Each element returned by the helper is cast to DeviceContext, and only its name string
        // is written.
        ModelHelpers.beginListWrite(deviceContexts, parcel).forEach {
            parcel.writeString((it as DeviceContext).name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Subscriptions> = SubscriptionsCreator()
    }
}
