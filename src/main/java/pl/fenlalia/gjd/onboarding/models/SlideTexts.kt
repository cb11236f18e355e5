/*
 * Carries the optional description, next and skip labels that OnBoardingSlideFragment shows. Gson
 * fills it from JSON, and it parcels as three nullable strings in that order. SlideTextsCreator
 * reads them back, so that order must stay matched.
 */
package pl.fenlalia.gjd.onboarding.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.onboarding4.SlideTextsCreator

data class SlideTexts(
    @SerializedName("description")
    val description : String? = null,

    @SerializedName("nextButtonText")
    val nextButtonText : String? = null,

    @SerializedName("skipButtonText")
    val skipButtonText : String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(nextButtonText)
        dest.writeString(skipButtonText)
    }

    companion object CREATOR: Parcelable.Creator<SlideTexts> by SlideTextsCreator()

}
