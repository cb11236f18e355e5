/*
 * Gson reads RateAppPath from the JSON key useLongPath into rateAppPath.
 */
package rate.app

import com.google.gson.annotations.SerializedName
import pl.fenlalia.gjd.rateApp.data.RateAppPath

internal data class RateAppPathData(
    @SerializedName("useLongPath")
    val rateAppPath: RateAppPath
)
