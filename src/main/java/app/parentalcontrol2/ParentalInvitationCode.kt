/*
 * Gson model whose "messageContent" field holds the text of a parental invitation code message.
 */
package app.parentalcontrol2

import com.google.gson.annotations.SerializedName

data class ParentalInvitationCode(
    @SerializedName("messageContent")
    var messageContent: String
)
