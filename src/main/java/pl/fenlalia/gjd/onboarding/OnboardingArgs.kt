/*
 * Carries an AnimatedSlide as Parcelable arguments. Writing goes wholly through the slide, and
 * reading is left to OnboardingArgsCreator.
 */
package pl.fenlalia.gjd.onboarding

import android.os.Parcel
import android.os.Parcelable
import app.onboarding2.OnboardingArgsCreator
import pl.fenlalia.gjd.onboarding.models.AnimatedSlide

internal class OnboardingArgs(
    val animatedSlide: AnimatedSlide,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) =
        animatedSlide.writeToParcel(out, flags)
    companion object {
        // @JvmField exposes CREATOR as the static field that Android's Parcelable lookup requires.
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingArgs> = OnboardingArgsCreator()
    }
}
