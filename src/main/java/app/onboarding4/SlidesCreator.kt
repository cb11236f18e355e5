/*
 * Rebuilds a Slides from a Parcel that holds nine optional SlideTexts entries. They are read in
 * slot order from slide1 to slide9, and each is guarded by a presence flag.
 */
package app.onboarding4

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.onboarding.models.SlideTexts
import pl.fenlalia.gjd.onboarding.models.Slides

class SlidesCreator : Parcelable.Creator<Slides> {
    /**
     * For each slot, a zero int yields null and reads nothing more, while any nonzero int hands
     * the next three strings to SlideTexts.CREATOR. For example, a parcel with only slide 1 holds
     * 1, three strings, then eight zeros.
     */
    override fun createFromParcel(source: Parcel): Slides = Slides(
        slide1Texts = if (source.readInt() != 0) { SlideTexts.CREATOR.createFromParcel(source) } else null,
        slide2Texts = if (source.readInt() != 0) { SlideTexts.CREATOR.createFromParcel(source) } else null,
        slide3Texts = if (source.readInt() != 0) { SlideTexts.CREATOR.createFromParcel(source) } else null,
        slide4Texts = if (source.readInt() != 0) { SlideTexts.CREATOR.createFromParcel(source) } else null,
        slide5Texts = if (source.readInt() != 0) { SlideTexts.CREATOR.createFromParcel(source) } else null,
        slide6Texts = if (source.readInt() != 0) { SlideTexts.CREATOR.createFromParcel(source) } else null,
        slide7Texts = if (source.readInt() != 0) { SlideTexts.CREATOR.createFromParcel(source) } else null,
        slide8Texts = if (source.readInt() != 0) { SlideTexts.CREATOR.createFromParcel(source) } else null,
        slide9Texts = if (source.readInt() != 0) { SlideTexts.CREATOR.createFromParcel(source) } else null
    )
    override fun newArray(size: Int) = arrayOfNulls<Slides?>(size)
}
