package app.onboarding4

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.onboarding.models.SlideTexts

class SlideTextsCreator : Parcelable.Creator<SlideTexts> {
    /**
     * The three strings are read in this fixed order, and any of them may be null.
     */
    override fun createFromParcel(source: Parcel): SlideTexts = SlideTexts(
        slideText = source.readString(),
        buttonText = source.readString(),
        detailsText = source.readString()
    )
    override fun newArray(size: Int) = arrayOfNulls<SlideTexts?>(size)
}
