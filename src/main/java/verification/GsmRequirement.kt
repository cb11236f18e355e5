package verification

import com.google.gson.annotations.SerializedName
import pl.fenlalia.gjd.authorization.api.RequiredGsm

/**
 * Whether the operator needs the mobile network, with the session that the check opened.
 */
data class GsmRequirement(
    @SerializedName("requiredGsm") val requiredGsm: RequiredGsm?,
    @SerializedName("sessionId") val sessionId: String?
)
