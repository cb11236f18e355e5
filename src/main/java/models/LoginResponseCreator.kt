/*
 * Rebuilds a LoginResponse by reading a DataHolder from the parcel and wrapping it.
 */
package models

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.tracker.beans.DataHolder
import pl.fenlalia.gjd.communication.frames.response.LoginResponse

class LoginResponseCreator : Parcelable.Creator<LoginResponse> {
    override fun createFromParcel(parcel: Parcel): LoginResponse =
            LoginResponse(DataHolder.CREATOR.createFromParcel(parcel))

    /**
     * Returns a null-filled array of the requested size.
     */
    override fun newArray(size: Int): Array<LoginResponse?> = arrayOfNulls(size)
}
