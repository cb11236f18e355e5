package pl.fenlalia.tracker.beans

import com.google.gson.annotations.SerializedName

/**
 * A message the parent can show on the child's blocked phone.
 */
data class BlockingMessage(
    @SerializedName("message")
    val message: String?
)
