/*
 * Holds the name, description and explanation texts for one sensitivity level, using Gson field
 * names.
 */
package selvovex

import com.google.gson.annotations.SerializedName

data class FallDownSensitivityTextInfo(
    @SerializedName("name")
    val name: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("explanation")
    val explanation: String
)
