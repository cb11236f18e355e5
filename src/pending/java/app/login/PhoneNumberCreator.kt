/*
 * Recreates a PhoneNumber from a Parcel holding one nullable string.
 */
package app.login

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.login.domain.PhoneNumber

class PhoneNumberCreator : Parcelable.Creator<PhoneNumber> {

    override fun createFromParcel(source: Parcel): PhoneNumber = PhoneNumber(
        source.readString(),
    )

    override fun newArray(size: Int): Array<PhoneNumber?> = arrayOfNulls(size)
}
