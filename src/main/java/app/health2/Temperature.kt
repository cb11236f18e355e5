package app.health2

import com.google.gson.annotations.SerializedName

/**
 * Class to parse configuration JSON file.
 * [referenceValue], [granularity], [highThresholdValue] and [lowThresholdValue] is provided in the JSON file.
 */
data class Temperature(
    @SerializedName("referenceValue")
    val referenceValue: Float? = null,
    @SerializedName("granularity")
    val granularity: Float? = null,
    @SerializedName("highThresholdValue")
    var highThresholdValue: Float? = null,
    @SerializedName("lowThresholdValue")
    var lowThresholdValue: Float? = null
)
