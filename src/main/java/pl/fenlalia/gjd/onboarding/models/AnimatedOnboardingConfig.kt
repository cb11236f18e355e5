/*
 * Holds the animated slides read from the "slides" JSON key. It parcels them as a count followed
 * by each slide written inline, and AnimatedOnboardingConfigCreator must read that same layout
 * back.
 */
package pl.fenlalia.gjd.onboarding.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.onboarding4.AnimatedOnboardingConfigCreator

class AnimatedOnboardingConfig(
    @SerializedName("slides")
    val slides: List<AnimatedSlide>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(slides.size)
        for (slide in slides) {
            slide.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR:
        android.os.Parcelable.Creator<AnimatedOnboardingConfig> by AnimatedOnboardingConfigCreator()
}
