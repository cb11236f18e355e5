/*
 * Maps the JSON keys temperature and saturation to chart settings, each defaulting to a new
 * instance.
 */
package app.health2

import com.google.gson.annotations.SerializedName

data class ChartsRemoteConfigData(
    @SerializedName("temperature")
    var temperature: Temperature? = Temperature(),
    @SerializedName("saturation")
    var saturation: Saturation? = Saturation()
)
