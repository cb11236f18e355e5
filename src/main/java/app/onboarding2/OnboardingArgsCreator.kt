/*
 * A Parcelable creator that rebuilds OnboardingArgs by reading one AnimatedSlide through
 * AnimatedSlide's own creator; arrays it makes start filled with nulls.
 */
package app.onboarding2

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.onboarding.OnboardingArgs
import pl.fenlalia.gjd.onboarding.models.AnimatedSlide

internal class OnboardingArgsCreator : Parcelable.Creator<OnboardingArgs> {
  override fun createFromParcel(parcel: Parcel): OnboardingArgs = OnboardingArgs(AnimatedSlide.CREATOR.createFromParcel(parcel))
  override fun newArray(size: Int): Array<OnboardingArgs?> = arrayOfNulls(size)
}
