/*
 * Parcelable wrapper around one msisdn string, which Gson reads and writes under the JSON key
 * msisdn.
 */
package pl.fenlalia.gjd.login.domain

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneNumber(
    @SerializedName("msisdn")
    val msisdn: String
) : Parcelable
