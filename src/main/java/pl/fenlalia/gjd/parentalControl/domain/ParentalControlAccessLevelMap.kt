/*
 * Maps each parental-control feature to the AccessLevel needed to use it, plus two tiered option
 * lists, as received from the server. Gson fills it from JSON, and it is handed between components
 * as a Parcelable. Every parameter has a default, so Kotlin emits a no-arg constructor. Gson then
 * keeps FREEMIUM, or an empty AccessLevelOption, for any key absent from the JSON.
 */
package pl.fenlalia.gjd.parentalControl.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.parentalcontrol2.ParentalControlAccessLevelMapCreator
import pl.fenlalia.tracker.beans.AccessLevel
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse

class ParentalControlAccessLevelMap(
    @SerializedName("parentalControlAccess")
    val parentalControlAccess: AccessLevel =
        AccessLevel.FREEMIUM,
    @SerializedName("dashboardLockPhone")
    val dashboardLockPhone: AccessLevel =
        AccessLevel.FREEMIUM,
    @SerializedName("dashboardYoutubeAndWwwActivity")
    val dashboardYoutubeAndWwwActivity: AccessLevel =
        AccessLevel.FREEMIUM,
    @SerializedName("timeWithoutPhoneCustomizeDays")
    val timeWithoutPhoneCustomizeDays: AccessLevel =
        AccessLevel.FREEMIUM,
    @SerializedName("timeWithoutPhoneTimeToSleep")
    val timeWithoutPhoneTimeToSleep: AccessLevel =
            AccessLevel.FREEMIUM,
    @SerializedName("appLimitCustomizeDays")
    val appLimitCustomizeDays: AccessLevel =
            AccessLevel.FREEMIUM,
    @SerializedName("restrictWwwAccessBlockSocialMedia")
    val restrictWwwAccessBlockSocialMedia: AccessLevel =
        AccessLevel.FREEMIUM,
    @SerializedName("restrictWwwAccessBlockVideoWebsite")
    val restrictWwwAccessBlockVideoWebsite: AccessLevel =
        AccessLevel.FREEMIUM,
    @SerializedName("showAllActivity")
    val showAllActivity: AccessLevel =
        AccessLevel.FREEMIUM,
    @SerializedName("unlockPhoneOption")
    val unlockPhoneOption: AccessLevelOption =
        AccessLevelOption(),
    @SerializedName("unlockApplicationOption")
    val unlockApplicationOption: AccessLevelOption =
    AccessLevelOption(),
) : AbstractResponse(), Parcelable {
    /**
     * Returns zero because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    /**
     * Writes eleven entries in fixed order with no keys: nine level names as strings, then both
     * options inline at four string lists each. That gives nine strings followed by eight lists,
     * and the CREATOR must read back this same sequence.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        // Only the name string is stored, so restoring a level depends on its name staying
        // unchanged.
        out.writeString(parentalControlAccess.name)
        out.writeString(dashboardLockPhone.name)
        out.writeString(dashboardYoutubeAndWwwActivity.name)
        out.writeString(timeWithoutPhoneCustomizeDays.name)
        out.writeString(timeWithoutPhoneTimeToSleep.name)
        out.writeString(appLimitCustomizeDays.name)
        out.writeString(restrictWwwAccessBlockSocialMedia.name)
        out.writeString(restrictWwwAccessBlockVideoWebsite.name)
        out.writeString(showAllActivity.name)
        unlockPhoneOption.writeToParcel(out, i)
        unlockApplicationOption.writeToParcel(out, i)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParentalControlAccessLevelMap> =
            ParentalControlAccessLevelMapCreator()
    }
}
