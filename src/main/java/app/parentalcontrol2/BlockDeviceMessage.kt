/*
 * Gson model whose "message" field holds the text of a block-device message.
 */
package app.parentalcontrol2

import com.google.gson.annotations.SerializedName

data class BlockDeviceMessage(
    @SerializedName("message")
    val message: String
)
