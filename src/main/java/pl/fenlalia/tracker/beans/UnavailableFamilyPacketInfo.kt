/*
 * Gson-mapped title and message; each stays null when the JSON leaves it out.
 */
package pl.fenlalia.tracker.beans

import com.google.gson.annotations.SerializedName

data class UnavailableFamilyPacketInfo(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("message")
        val message: String? = null
)
