/*
 * Rebuilds an AnimatedSlide from a Parcel by reading its constructor arguments by position, so the
 * parcel must carry them in exactly this order.
 */
package app.onboarding4

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.androidutils.beans.PermissionRequest
import pl.fenlalia.gjd.onboarding.models.AnimatedSlide

class AnimatedSlideCreator : Parcelable.Creator<AnimatedSlide> {
    /**
     * Each nullable value is preceded by a presence int where zero means null, and the final two
     * booleans are stored as ints where any nonzero value means true.
     */
    override fun createFromParcel(source: Parcel): AnimatedSlide = AnimatedSlide(
        if (source.readInt() != 0) { source.readInt() } else null,
        source.readString(),
        source.readString(),
        source.readString(),
        if(source.readInt() != 0) {
            val slidesCount = source.readInt()
            ArrayList<PermissionRequest>(slidesCount).apply {
                repeat(slidesCount) {
                    add(source.readParcelable(PermissionRequest::class.java.classLoader)!!)
                }
            }
        } else null,
        source.readInt() != 0,
        source.readInt() != 0
    )
    override fun newArray(size: Int) = arrayOfNulls<AnimatedSlide?>(size)
}
