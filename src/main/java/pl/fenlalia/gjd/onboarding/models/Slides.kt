/*
 * Holds the texts of up to nine onboarding slides, filled from the JSON keys slide1 to slide9, and
 * passes them between components as a Parcelable. getAllSlides gives callers the slides that are
 * present as a plain list. writeToParcel and the CREATOR from SlidesCreator are the two halves of
 * the parcel round trip, so the write order here and the read order there must match.
 */
package pl.fenlalia.gjd.onboarding.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.onboarding4.SlidesCreator

/**
 * A slide key missing from the JSON leaves its property null, and the properties are private, so
 * getAllSlides is the only way to read them.
 */
data class Slides(
    @SerializedName("slide1")
    private val slide1Texts: SlideTexts?,
    @SerializedName("slide2")
    private val slide2Texts: SlideTexts?,
    @SerializedName("slide3")
    private val slide3Texts: SlideTexts?,
    @SerializedName("slide4")
    private val slide4Texts: SlideTexts?,
    @SerializedName("slide5")
    private val slide5Texts: SlideTexts?,
    @SerializedName("slide6")
    private val slide6Texts: SlideTexts?,
    @SerializedName("slide7")
    private val slide7Texts: SlideTexts?,
    @SerializedName("slide8")
    private val slide8Texts: SlideTexts?,
    @SerializedName("slide9")
    private val slide9Texts: SlideTexts?
) : Parcelable {

    /**
     * Keeps slide order and drops nulls: with slide2 and slide5 absent, the list holds seven
     * entries, with slide1 first and slide9 last.
     */
    fun getAllSlides(): ArrayList<SlideTexts> {
        val slidesArrayList = arrayListOf<SlideTexts>()
        val allSlides = listOf(
            slide1Texts,
            slide2Texts,
            slide3Texts,
            slide4Texts,
            slide5Texts,
            slide6Texts,
            slide7Texts,
            slide8Texts,
            slide9Texts
        )
        allSlides.forEach { slide ->
            if (slide != null) {
                slidesArrayList.add(slide)
            }
        }

        return slidesArrayList
    }

    override fun describeContents() = 0

    /**
     * For each slide, in order 1 to 9, writes a flag int: 0 for null, or 1 followed by that
     * slide's own data. A reader that skips or reorders one flag misreads every later slide.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (slide1Texts == null) out.writeInt(0) else {
            out.writeInt(1)
            slide1Texts.writeToParcel(out, flags)
        }
        if (slide2Texts == null) out.writeInt(0) else {
            out.writeInt(1)
            slide2Texts.writeToParcel(out, flags)
        }
        if (slide3Texts == null) out.writeInt(0) else {
            out.writeInt(1)
            slide3Texts.writeToParcel(out, flags)
        }
        if (slide4Texts == null) out.writeInt(0) else {
            out.writeInt(1)
            slide4Texts.writeToParcel(out, flags)
        }
        if (slide5Texts == null) out.writeInt(0) else {
            out.writeInt(1)
            slide5Texts.writeToParcel(out, flags)
        }
        if (slide6Texts == null) out.writeInt(0) else {
            out.writeInt(1)
            slide6Texts.writeToParcel(out, flags)
        }
        if (slide7Texts == null) out.writeInt(0) else {
            out.writeInt(1)
            slide7Texts.writeToParcel(out, flags)
        }
        if (slide8Texts == null) out.writeInt(0) else {
            out.writeInt(1)
            slide8Texts.writeToParcel(out, flags)
        }
        if (slide9Texts == null) out.writeInt(0) else {
            out.writeInt(1)
            slide9Texts.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Slides> = SlidesCreator()
    }
}
