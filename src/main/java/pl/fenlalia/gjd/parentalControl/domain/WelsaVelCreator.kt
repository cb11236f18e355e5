/*
 * Parcelable.Creator for WelsaVel that reads its nested inner destination back from a parcel and
 * allocates typed arrays.
 */
package pl.fenlalia.gjd.parentalControl.domain

import android.os.Parcel
import android.os.Parcelable

@Suppress("DEPRECATION")
class WelsaVelCreator : Parcelable.Creator<ParentalDeeplinkDestination.WelsaVel> {
    override fun createFromParcel(parcel: Parcel): ParentalDeeplinkDestination.WelsaVel {
        return ParentalDeeplinkDestination.WelsaVel(
            parcel.readParcelable(ParentalDeeplinkDestination.WelsaVel::class.java.classLoader)
        )
    }

    override fun newArray(size: Int): Array<ParentalDeeplinkDestination.WelsaVel?> {
        return arrayOfNulls(size)
    }
}
