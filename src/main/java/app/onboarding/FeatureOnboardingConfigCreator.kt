/*
 * Parcelable creator that rebuilds a FeatureOnboardingConfig by reading a toolbar title, a screen
 * count and then that many screens, each through the screen type's own creator. The reads must
 * follow the order in which the config was written.
 */
package app.onboarding

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import pl.fenlalia.gjd.featureOnboarding.domain.FeatureOnboardingConfig
import pl.fenlalia.gjd.featureOnboarding.domain.FeatureOnboardingScreen

internal class FeatureOnboardingConfigCreator : Parcelable.Creator<FeatureOnboardingConfig> {

    override fun createFromParcel(parcel: Parcel): FeatureOnboardingConfig {
        val toolbarTitle = parcel.readString()
        val screensCount = parcel.readInt()
        // A count of zero gives an empty list; a negative count makes the ArrayList constructor
        // throw IllegalArgumentException.
        val screens = ArrayList<FeatureOnboardingScreen>(screensCount)
        for (i in 0 until screensCount) {
            screens.add(FeatureOnboardingScreen.CREATOR.createFromParcel(parcel))
        }

        return FeatureOnboardingConfig(
            toolbarTitle = toolbarTitle,
            screens = screens
        )
    }

    override fun newArray(size: Int): Array<FeatureOnboardingConfig?> =
        arrayOfNulls(size)
}
