package model

import com.google.gson.annotations.SerializedName

/**
 * The one-time code that came with a verification result, when the service already has it.
 */
data class OtpData(@SerializedName("code") val code: String)
