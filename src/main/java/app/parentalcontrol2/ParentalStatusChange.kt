package app.parentalcontrol2

import com.google.gson.annotations.SerializedName

/**
 * Whether the child's phone is blocked now, as the dashboard shows it.
 */
data class ParentalStatusChange(
    @SerializedName("state")
    val state: String?
)
