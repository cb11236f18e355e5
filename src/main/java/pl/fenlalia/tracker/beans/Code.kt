/*
 * Parcelable, Gson-mapped holder of a code with its validity text and status; only code is
 * readable outside the class.
 */
package pl.fenlalia.tracker.beans

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Code(
        @SerializedName("code")
        val code: String? = null,
        @SerializedName("validTo")
        private val validTo: String? = null,
        @SerializedName("status")
        private val status: Status? = null
) : Parcelable
