package app.parentalcontrol2

import com.google.gson.annotations.SerializedName

/** The block status of a member's device (ParentalControlApi.getBlockStatus); the dashboard applies its state. */
data class ParentalStatusChange(@SerializedName("state") val state: String?)
