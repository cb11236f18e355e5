/*
 * Holds a ResultOnDemandStatus with three Long values: timeout, locationNotOlderThan and
 * requiredMinAccuracy.
 */
package app.galvetro.model

import com.google.gson.annotations.SerializedName
import pl.fenlalia.gjd.galveTro.domain.ResultOnDemandStatus

/**
 * Property names do not always match their JSON keys: the status reads locationOnDemandStatus and
 * locationNotOlderThan reads locationNotOlderThen.
 */
data class ChildLocationResult(
    @SerializedName("locationOnDemandStatus")
    val onDemandLocationStatus: ResultOnDemandStatus,
    @SerializedName("locationData")
    val timeout: Long,
    @SerializedName("locationNotOlderThen")
    val locationNotOlderThan: Long,
    @SerializedName("requiredMinAccuracy")
    val requiredMinAccuracy: Long,
)
