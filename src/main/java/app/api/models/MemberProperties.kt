/*
 * Carries a member's boolean flags from the server: location and notification settings, which
 * applications are active, device kind, admin status, and favorite and shared marks.
 */
package app.api.models

import com.google.gson.annotations.SerializedName

/**
 * Only bsfLocationServiceEnabled has a default. Because that default is false, a missing key reads
 * as false, just as for every other flag.
 */
data class MemberProperties(
        @SerializedName("bsfLocationServiceEnabled")
        val bsfLocationServiceEnabled: Boolean = false,
        @SerializedName("parentNotificationEnabled")
        val parentNotificationEnabled: Boolean,
        @SerializedName("bsfApplicationActive")
        val bsfApplicationActive: Boolean,
        @SerializedName("currentParentIsAdmin")
        val currentParentIsAdmin: Boolean,
        @SerializedName("brApplicationActive")
        val brApplicationActive: Boolean,
        @SerializedName("smartphone")
        val smartphone: Boolean,
        @SerializedName("favorite")
        val favorite: Boolean,
        @SerializedName("shared")
        val shared: Boolean

)
