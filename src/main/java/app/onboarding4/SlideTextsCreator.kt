/*
 * Rebuilds a SlideTexts from a Parcel by reading three nullable strings in a fixed order:
 * description, next button text, then skip button text.
 */
package app.onboarding4

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.onboarding.models.SlideTexts

class SlideTextsCreator : Parcelable.Creator<SlideTexts> {
    override fun createFromParcel(source: Parcel): SlideTexts = SlideTexts(
        description = source.readString(),
        nextButtonText = source.readString(),
        skipButtonText = source.readString()
    )
    override fun newArray(size: Int) = arrayOfNulls<SlideTexts?>(size)
}
