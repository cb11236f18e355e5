package app.packages

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the private fields by their serialized names, so renaming a property keeps the JSON
 * keys.
 */
data class ActivateUserPackageResponse(
    @SerializedName("message") private val message: String,
    @SerializedName("success") private val success: Boolean,
    /** The trial days the activated package gives, when it has a trial. */
    @SerializedName("trialDaysCount") val trialDaysCount: Int? = null
)
