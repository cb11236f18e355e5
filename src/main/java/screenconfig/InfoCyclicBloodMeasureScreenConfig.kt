/*
 * Gson-mapped screen config whose only content is the texts object under the "texts" key.
 */
package screenconfig

import com.google.gson.annotations.SerializedName

data class InfoCyclicBloodMeasureScreenConfig(
    @SerializedName("texts")
    val texts: InfoCyclicBloodMeasureScreenTextConfig
)
