/*
 * Holds Gson-parsed text entries for the sensitivity levels; nonEditableText may be absent and is
 * then null.
 */
package selvovex

import com.google.gson.annotations.SerializedName

data class FallDownSensitivityTextInfoList(
    @SerializedName("textInfoList")
    val textInfoList: List<FallDownSensitivityTextInfo>,
    @SerializedName("nonEditableText")
    val nonEditableText: FallDownSensitivityTextInfo?
)
