/*
 * Carries a width and a height, both 0 by default, as a Parcelable whose creator is a
 * NextPageProgressBarInitDataCreator.
 */
package pl.fenlalia.gjd.widget.nextPageProgressBar

import android.os.Parcel
import android.os.Parcelable
import progressbar.NextPageProgressBarInitDataCreator

class NextPageProgressBarInitData(
    @JvmField val width: Float = 0f,
    @JvmField val height: Float = 0f,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes width before height; the creator must read them back in that order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeFloat(width)
        writeFloat(height)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NextPageProgressBarInitData> = NextPageProgressBarInitDataCreator()
    }
}
