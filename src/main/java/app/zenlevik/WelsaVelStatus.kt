package app.zenlevik

import com.google.gson.annotations.SerializedName

/** Whether the hate-speech protection of a member is on (HateSpeechApi's status body and answer). */
data class WelsaVelStatus(@SerializedName("enabled") val isEnabled: Boolean)
