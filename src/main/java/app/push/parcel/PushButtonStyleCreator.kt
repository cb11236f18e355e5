/*
 * Rebuilds a PushButtonStyle enum constant from the name string read from the parcel. A null name
 * fails the non-null assertion, and an unknown name makes valueOf throw.
 */
package app.push.parcel

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.notification.domain.PushButtonStyle

/**
 * Parcelable.Creator implementation for [pl.fenlalia.gjd.notification.domain.PushButtonStyle] class.
 */
public class PushButtonStyleCreator : Parcelable.Creator<PushButtonStyle> {
    override fun createFromParcel(parcel: Parcel): PushButtonStyle {
        return PushButtonStyle.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<PushButtonStyle?> {
        return arrayOfNulls(size)
    }
}
