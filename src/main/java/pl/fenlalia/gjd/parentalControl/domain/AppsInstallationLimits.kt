package pl.fenlalia.gjd.parentalControl.domain

import com.google.gson.annotations.SerializedName
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse

/**
 * Carries two server-sent switches as a response frame: whether installing new apps is blocked,
 * and whether apps just installed are blocked.
 */
data class AppsInstallationLimits(
    @SerializedName("blockInstallationOfNewApp")
    val blockInstallationOfNewApp: Boolean,
    @SerializedName("blockNewlyInstalledApp")
    val blockNewlyInstalledApp: Boolean,
) : AbstractResponse()
