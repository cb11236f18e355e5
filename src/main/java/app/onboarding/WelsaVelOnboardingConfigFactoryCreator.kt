package app.onboarding

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.featureOnboarding.domain.WelsaVelOnboardingConfigFactory

/**
 * The factory carries no state, so only the one int written for it is read. This keeps later reads
 * aligned.
 */
internal class WelsaVelOnboardingConfigFactoryCreator
    : Parcelable.Creator<WelsaVelOnboardingConfigFactory> {
    override fun createFromParcel(parcel: Parcel): WelsaVelOnboardingConfigFactory {
        parcel.readInt() // read and discard the int written for this object
        return WelsaVelOnboardingConfigFactory()
    }

    override fun newArray(size: Int): Array<WelsaVelOnboardingConfigFactory?> = arrayOfNulls(size)
}
