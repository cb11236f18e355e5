/*
 * Describes one animated slide: an animation as a resource id or URL, button labels, permission
 * requests and two flags. Gson fills it from JSON, and it is parcelled field by field.
 * AnimatedSlideCreator does the reading, so its order must match writeToParcel.
 */
package pl.fenlalia.gjd.onboarding.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.onboarding4.AnimatedSlideCreator
import pl.fenlalia.androidutils.beans.PermissionRequest

data class AnimatedSlide(
    val animationResId: Int? = null,

    @SerializedName("animationUrl")
    val animationUrl: String? = null,

    @SerializedName("nextButtonText")
    val nextButtonText: String? = null,

    @SerializedName("backButtonText")
    val backButtonText: String? = null,

    @SerializedName("permissions")
    val permissions: List<PermissionRequest>? = null,

    @SerializedName("permissionsOnStart")
    val showPermissionsOnStart: Boolean = false,

    @SerializedName("skippable")
    val skippable: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable non-string value gets a 0/1 presence flag, and the value follows only when
        // present.
        if (animationResId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(animationResId)
        }
        dest.writeString(animationUrl)
        dest.writeString(nextButtonText)
        dest.writeString(backButtonText)
        if (permissions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Example: two permissions write 1, then 2, then two parcelables; null permissions
            // write only 0.
            dest.writeInt(permissions.size)
            for (permission in permissions) {
                dest.writeParcelable(permission, flags)
            }
        }
        // Booleans are stored as ints, with 1 for true.
        dest.writeInt(if (showPermissionsOnStart) 1 else 0)
        dest.writeInt(if (skippable) 1 else 0)
    }

    companion object CREATOR:
        android.os.Parcelable.Creator<AnimatedSlide> by AnimatedSlideCreator()
}
