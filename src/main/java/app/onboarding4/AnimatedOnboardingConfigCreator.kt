/*
 * Rebuilds an AnimatedOnboardingConfig from a Parcel: a slide count followed by that many slides,
 * each read through AnimatedSlide.CREATOR.
 */
package app.onboarding4

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.onboarding.models.AnimatedOnboardingConfig
import pl.fenlalia.gjd.onboarding.models.AnimatedSlide

class AnimatedOnboardingConfigCreator : Parcelable.Creator<AnimatedOnboardingConfig> {
    override fun createFromParcel(source: Parcel): AnimatedOnboardingConfig {
        // The count both sizes the list and drives the loop, so a count of zero yields an empty
        // slide list.
        val count = source.readInt()
        return AnimatedOnboardingConfig(
            slides = ArrayList<AnimatedSlide>(count).apply {
                repeat(count) {
                    add(AnimatedSlide.CREATOR.createFromParcel(source))
                }
            }
        )
    }
    override fun newArray(size: Int) = arrayOfNulls<AnimatedOnboardingConfig?>(size)
}
