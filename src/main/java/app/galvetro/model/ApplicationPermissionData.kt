/*
 * Carries the app's permission flags, notification parameters and awake type, each bound by
 * @SerializedName to a same-named JSON key for Gson.
 */
package app.galvetro.model

import com.google.gson.annotations.SerializedName
import pl.fenlalia.gjd.galveTro.domain.AppAwakeType
import pl.fenlalia.gjd.galveTro.domain.NotificationParams

/**
 * Kotlin callers may omit the notification list, which defaults to empty, and the awake type,
 * which defaults to UNKNOWN; the three Boolean flags are required.
 */
data class ApplicationPermissionData(
    @SerializedName("accessToBackgroundRefresh")
    val accessToBackgroundRefresh: Boolean,
    @SerializedName("accessToNotifications")
    val accessToNotifications: List<NotificationParams> = listOf(),
    @SerializedName("accessToMicrophone")
    val accessToMicrophone: Boolean,
    @SerializedName("accessToCamera")
    val accessToCamera: Boolean,
    @SerializedName("mobileAppAwakeType")
    val mobileAppAwakeType: AppAwakeType = AppAwakeType.UNKNOWN,
)
