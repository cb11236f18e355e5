/*
 * Describes one alert raised for a member as Gson reads it: category, type, times, attachment and
 * location counts, an optional location and a user note.
 */
package app.api.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * lastLocationDate stays a raw string while date is parsed into a Date. A missing "new" key leaves
 * new false, since false is also a boolean's default.
 */
data class MemberAlert(@SerializedName("lastLocationDescription")
val lastLocationDescription: String?,
@SerializedName("categoryNameWithAddData")
val categoryNameWithAddData: String?,
@SerializedName("lastLocationDate")
val lastLocationDate: String?,
@SerializedName("categoryName")
val categoryName: String?,
@SerializedName("attachments")
val attachments: Int,
@SerializedName("categoryId")
val categoryId: Int?,
@SerializedName("locations")
val locations: Int,
@SerializedName("alertType")
val alertType: String?,
@SerializedName("location")
val location: Location?,
@SerializedName("userNote")
val userNote: String?,
@SerializedName("date")
val date: Date,
@SerializedName("new")
val new: Boolean = false,
@SerializedName("id")
val id: Long)
