/*
 * Rebuilds WelsaVelContainerArgs from a Parcel for Android's Parcelable machinery.
 */
package app.zenlevik

import android.os.Parcel
import android.os.Parcelable

import pl.fenlalia.gjd.parentalControl.domain.InnerDeeplinkDestination
import pl.fenlalia.gjd.parentalControl.domain.welsaVel.WelsaVelContainerArgs

class WelsaVelContainerArgsCreator: Parcelable.Creator<WelsaVelContainerArgs> {
    /**
     * Reads in the order the fields were written: a long, an int where any non-zero value means
     * true, then the destination, loaded with the args class's loader.
     */
    override fun createFromParcel(parcel: Parcel): WelsaVelContainerArgs = WelsaVelContainerArgs(
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readParcelable<InnerDeeplinkDestination>(
            WelsaVelContainerArgs::class.java.classLoader
        ) as InnerDeeplinkDestination
    )

    override fun newArray(size: Int): Array<WelsaVelContainerArgs?> = arrayOfNulls(size)
}
