/*
 * Gson model of a package reply, holding its packet type and name.
 */
package pl.fenlalia.tracker.beans

import com.google.gson.annotations.SerializedName

data class SuperiorPackageInfoResponse(
    @SerializedName("packetType") val packetType: PacketType,
    @SerializedName("packetName") val packetName: String,
)
