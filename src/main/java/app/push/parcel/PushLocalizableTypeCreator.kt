/*
 * Rebuilds a PushLocalizableType enum constant from the name string read from the parcel. A null
 * name fails the non-null assertion, and an unknown name makes valueOf throw.
 */
package app.push.parcel

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.notification.domain.PushLocalizableType

/**
 * Parcelable.Creator implementation for [pl.fenlalia.gjd.notification.domain.PushLocalizableType] class.
 */
public class PushLocalizableTypeCreator : Parcelable.Creator<PushLocalizableType> {
    override fun createFromParcel(parcel: Parcel): PushLocalizableType {
        return PushLocalizableType.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<PushLocalizableType?> {
        return arrayOfNulls(size)
    }
}
