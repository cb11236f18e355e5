/*
 * Gson payload identifying one voice message of a tracker; the JSON field type fills
 * voiceMessageType, and direction is parsed into the Direction enum.
 */
package pl.fenlalia.tracker.beans

import com.google.gson.annotations.SerializedName

data class TrackerNewVoiceMessageInfo(
        @SerializedName("trackerId")
        val trackerId: Long,
        @SerializedName("messageId")
        val messageId: Long,
        @SerializedName("direction")
        val direction: Direction,
        @SerializedName("type")
        val voiceMessageType: VoiceMessageType
)
