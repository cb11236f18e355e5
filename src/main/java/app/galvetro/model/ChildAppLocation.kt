/*
 * Reports a location request type and on-demand status together with optional LocationData and the
 * required ApplicationPermissionData, for Gson.
 */
package app.galvetro.model

import com.google.gson.annotations.SerializedName
import pl.fenlalia.gjd.galveTro.domain.OnDemandStatus
import pl.fenlalia.gjd.galveTro.domain.RequestType

/**
 * locationData is nullable and defaults to null, so a report can carry permission data without a
 * position.
 */
data class ChildAppLocation(
    @SerializedName("parentLocationRequestType")
    val parentLocationRequestType: RequestType,
    @SerializedName("locationOnDemandStatus")
    val locationOnDemandStatus: OnDemandStatus,
    @SerializedName("locationData")
    val locationData: LocationData? = null,
    @SerializedName("applicationPermissionData")
    val applicationPermissionData: ApplicationPermissionData,
)
