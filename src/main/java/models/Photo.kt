/*
 * Gson-mapped photo entry holding a numeric id and its URL.
 */
package models

import com.google.gson.annotations.SerializedName

data class Photo(
        @SerializedName("id")
        val id: Int,
        @SerializedName("url")
        val url: String
)
