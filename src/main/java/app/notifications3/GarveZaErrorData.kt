/*
 * Gson maps this from JSON keys "state", a GarveZaState, and "indoor", a flag.
 */
package app.notifications3

import com.google.gson.annotations.SerializedName
import pl.fenlalia.gjd.handler.GarveZaState

data class GarveZaErrorData(
    @SerializedName("state")
    val state: GarveZaState,
    @SerializedName("indoor")
    val indoor: Boolean
)
