/*
 * Holds the toolbar title and the ordered screens of one onboarding flow, and Gson fills it
 * through the SerializedName keys. writeToParcel flattens it as the title, then the screen count,
 * then each screen written inline by that screen's own writeToParcel.
 */
package pl.fenlalia.gjd.featureOnboarding.domain

import android.os.Parcel
import android.os.Parcelable
import app.onboarding.FeatureOnboardingConfigCreator
import com.google.gson.annotations.SerializedName

class FeatureOnboardingConfig(
    @SerializedName("toolbarTitle") val toolbarTitle: String? = null,
    @SerializedName("screens") val screens: List<FeatureOnboardingScreen>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(toolbarTitle)
        writeInt(screens.size)
        screens.forEach {
            it.writeToParcel(this, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FeatureOnboardingConfig> by FeatureOnboardingConfigCreator()
}
