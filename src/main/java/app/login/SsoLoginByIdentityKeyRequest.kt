/*
 * Asks for an SSO login by app package and optional identity.
 */
package app.login

import com.google.gson.annotations.SerializedName

data class SsoLoginByIdentityKeyRequest(
    @SerializedName("appPackage") val appPackage: String,
    @SerializedName("appIdentity") val appIdentity: String?,
    @SerializedName("serviceType") val serviceType: String,
) {
    /**
     * Declared in the body, so it is left out of equals and copy.
     */
    @field:SerializedName("clientType") val clientType: String = "ANDROID"
}
