package app.onboarding

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.androidutils.beans.PermissionRequest
import pl.fenlalia.gjd.featureOnboarding.domain.FeatureOnboardingScreen

/**
 * Reads a screen in the order FeatureOnboardingScreen.writeToParcel writes it: the flagged image
 * id, the eight texts, the flagged permission list, then the start flag as an int.
 */
internal class FeatureOnboardingScreenCreator : Parcelable.Creator<FeatureOnboardingScreen> {

    override fun createFromParcel(parcel: Parcel): FeatureOnboardingScreen {
        val imageResId = if (parcel.readInt() == 0) null else parcel.readInt()
        val imageUrl = parcel.readString()
        val title = parcel.readString()
        val firstSectionTitle = parcel.readString()
        val firstSectionDescription = parcel.readString()
        val secondSectionTitle = parcel.readString()
        val secondSectionDescription = parcel.readString()
        val nextButtonText = parcel.readString()
        val backButtonText = parcel.readString()
        val permissions = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            parcel.readParcelable<PermissionRequest>(PermissionRequest::class.java.classLoader)!!
        }
        return FeatureOnboardingScreen(
            imageResId, imageUrl, title, firstSectionTitle, firstSectionDescription, secondSectionTitle,
            secondSectionDescription, nextButtonText, backButtonText, permissions, parcel.readInt() != 0
        )
    }

    override fun newArray(size: Int): Array<FeatureOnboardingScreen?> = arrayOfNulls(size)
}
