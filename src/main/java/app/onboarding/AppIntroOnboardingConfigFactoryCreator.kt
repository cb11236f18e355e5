/*
 * Parcelable creator that rebuilds the factory from a parcel by reading one int to keep the parcel
 * position in step, then returning a new instance built with no arguments.
 */
package app.onboarding

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.featureOnboarding.domain.AppIntroOnboardingConfigFactory

internal class AppIntroOnboardingConfigFactoryCreator
    : Parcelable.Creator<AppIntroOnboardingConfigFactory> {
    override fun createFromParcel(parcel: Parcel): AppIntroOnboardingConfigFactory {
        // The writer must put exactly one int here, or every read after this one starts at the
        // wrong place.
        parcel.readInt()  // read and discard the int written for this object
        return AppIntroOnboardingConfigFactory()
    }

    override fun newArray(size: Int): Array<AppIntroOnboardingConfigFactory?> = arrayOfNulls(size)
}
