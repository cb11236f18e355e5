/*
 * Optional device state carried in LocationData.locationExtData: battery level, charging flag and
 * location-services access, all nullable.
 */
package app.galvetro.model

import com.google.gson.annotations.SerializedName
import pl.fenlalia.gjd.enums.LocationServicesAccess

data class LocationExtData(
    @SerializedName("batteryLevel") val batteryLevel: Int?,
    @SerializedName("powerConnected") val powerConnected: Boolean?,
    @SerializedName("locationServicesAccess") val locationServicesAccess: LocationServicesAccess?
)
