/*
 * Groups option strings by subscription tier, parsed from JSON by Gson and passed between Android
 * components as a Parcelable through the CREATOR below.
 */
package pl.fenlalia.gjd.parentalControl.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.parentalcontrol2.AccessLevelOptionCreator
import java.io.Serializable

class AccessLevelOption(
    @SerializedName("freemium")
    val freemium: List<String> = listOf(),
    @SerializedName("standard")
    val standard: List<String> = listOf(),
    @SerializedName("premium")
    val premium: List<String> = listOf(),
    @SerializedName("vip")
    val vip: List<String> = listOf()
) : Serializable, Parcelable {
    override fun describeContents() = 0

    /**
     * The lists are written untagged in tier order freemium, standard, premium, vip, so the
     * reading side must consume them in exactly this order.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeStringList(freemium)
        out.writeStringList(standard)
        out.writeStringList(premium)
        out.writeStringList(vip)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccessLevelOption> = AccessLevelOptionCreator()
    }
}
