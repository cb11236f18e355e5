/*
 * Gson model for a device's parent dashboard payload, mapping JSON keys to properties whose names
 * sometimes differ, e.g. "dashboard" to usageData and "lastActivityTime" to lastUpdated. Every
 * parameter has a default, so a missing field stays null, versionUpToDate stays true and
 * supportedFeatures stays an empty map.
 */
package app.parentalcontrol2

import com.google.gson.annotations.SerializedName
import pl.fenlalia.tracker.beans.Code
import pl.fenlalia.tracker.beans.UsageData
import pl.fenlalia.gjd.parentalControl.domain.Feature
import pl.fenlalia.gjd.parentalControl.domain.Status

data class ParentalDashboardData(
    @SerializedName("dashboard")
    val usageData: UsageData? = null,
    @SerializedName("code")
    val code: Code? = null,
    @SerializedName("status")
    var status: Status?  = null,
    @SerializedName("lastActivityTime")
    val lastUpdated: String? = null,
    @SerializedName("deviceManufacturer")
    var deviceManufacturer: String? = null,
    @SerializedName("deviceModel")
    val deviceModel: String? = null,
    @SerializedName("versionUpToDate")
    val versionUpToDate: Boolean = true,
    @SerializedName("supportedFeatures")
    val supportedFeatures: Map<Feature, Boolean> = mapOf()
)
