/*
 * Holds a smart-watch contact that Gson maps from the JSON keys id, name, msisdn and
 * isSosNotificationEnabled, and that passes between Android components as a Parcelable.
 * writeToParcel writes the id, name and msisdn, then the flag as 1 or 0. The private Parcel
 * constructor, reached through CREATOR, reads them back in that same order. equals and hashCode
 * cover all four fields, so after copyFrom a contact equals its source.
 */
package pl.fenlalia.tracker.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class SmartWatchContact(
    @SerializedName("id")
    var contactId: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("msisdn")
    var msisdn: String,
    @SerializedName("isSosNotificationEnabled")
    var isSosNotificationEnabled: Boolean
) : Parcelable {

    /**
     * A null string reads back as empty; any positive int reads as true, and zero or a negative
     * int as false.
     */
    private constructor(`in`: Parcel) : this(
        `in`.readInt(),
        `in`.readString() ?: "",
        `in`.readString() ?: "",
        `in`.readInt() > 0
    )

    /**
     * Overwrites every field in place, so anyone holding this instance sees the new values.
     */
    fun copyFrom(pContact: SmartWatchContact) {
        contactId = pContact.contactId
        name = pContact.name
        msisdn = pContact.msisdn
        isSosNotificationEnabled = pContact.isSosNotificationEnabled
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(contactId)
        out.writeString(name)
        out.writeString(msisdn)
        out.writeInt(if (isSosNotificationEnabled) 1 else 0)
    }

    override fun toString(): String {
        return "SmartWatchContact(id=$contactId, name=$name, msisdn=$msisdn, isSosNotificationEnabled=$isSosNotificationEnabled)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SmartWatchContact) return false

        if (contactId != other.contactId) return false
        if (name != other.name) return false
        if (msisdn != other.msisdn) return false
        return isSosNotificationEnabled == other.isSosNotificationEnabled
    }

    override fun hashCode(): Int {
        var hc = contactId
        hc = hc * 31 + name.hashCode()
        hc = hc * 31 + msisdn.hashCode()
        hc = hc * 31 + (if (isSosNotificationEnabled) 1 else 0)
        return hc
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmartWatchContact> = object : Parcelable.Creator<SmartWatchContact> {
            override fun createFromParcel(`in`: Parcel): SmartWatchContact {
                return SmartWatchContact(`in`)
            }

            override fun newArray(size: Int): Array<SmartWatchContact?> {
                return arrayOfNulls(size)
            }
        }
    }
}
