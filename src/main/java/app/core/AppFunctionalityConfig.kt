/*
 * Gson-mapped wrapper holding the zone configuration read from the "zoneConfig" key.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class AppFunctionalityConfig(
    @field:SerializedName("zoneConfig") val zoneConfig: ZoneConfig
)
