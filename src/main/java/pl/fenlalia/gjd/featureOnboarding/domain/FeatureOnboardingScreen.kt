/*
 * Describes one onboarding page: an image given as a resource id or a URL, a heading, two title
 * and description sections, button labels, and permission requests with a flag for showing them at
 * start. Gson fills it from remote JSON. writeToParcel emits the fields in a fixed order, which
 * FeatureOnboardingScreenCreator has to read back in exactly the same order.
 */
package pl.fenlalia.gjd.featureOnboarding.domain

import android.os.Parcel
import android.os.Parcelable
import app.onboarding.FeatureOnboardingScreenCreator
import com.google.gson.annotations.SerializedName
import pl.fenlalia.androidutils.beans.PermissionRequest

data class FeatureOnboardingScreen(
    val imageResId: Int? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("firstSectionTitle") val firstSectionTitle: String? = null,
    @SerializedName("firstSectionDescription") val firstSectionDescription: String? = null,
    @SerializedName("secondSectionTitle") val secondSectionTitle: String? = null,
    @SerializedName("secondSectionDescription") val secondSectionDescription: String? = null,
    @SerializedName("nextButtonText") val nextButtonText: String? = null,
    @SerializedName("backButtonText") val backButtonText: String? = null,
    @SerializedName("permissions") val permissions: List<PermissionRequest>? = null,
    @SerializedName("permissionsOnStart") val showPermissionsOnStart: Boolean = false,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // A nullable value is preceded by a presence int: null writes just 0, while an id of 42
        // writes 1 and then 42.
        if (imageResId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(imageResId)
        }
        writeString(imageUrl)
        writeString(title)
        writeString(firstSectionTitle)
        writeString(firstSectionDescription)
        writeString(secondSectionTitle)
        writeString(secondSectionDescription)
        writeString(nextButtonText)
        writeString(backButtonText)
        // The list uses the same flag scheme, followed by its size and then each element;
        // writeParcelable also records each element's class name.
        if (permissions == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(permissions.size)
            permissions.forEach {
                writeParcelable(it, flags)
            }
        }
        // The boolean goes out as 1 or 0.
        writeInt(if (showPermissionsOnStart) 1 else 0)
        Unit
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FeatureOnboardingScreen> by FeatureOnboardingScreenCreator()
}
