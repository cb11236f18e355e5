/*
 * Wraps a DataHolder as a login response and makes it Parcelable by writing only that holder, so
 * LoginResponseCreator must read the parcel back in the same layout.
 */
package pl.fenlalia.gjd.communication.frames.response

import android.os.Parcel
import android.os.Parcelable
import models.LoginResponseCreator
import pl.fenlalia.tracker.beans.DataHolder

data class LoginResponse @JvmOverloads constructor(val loginResponse: DataHolder = DataHolder()) : AbstractResponse(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        loginResponse.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LoginResponse> = LoginResponseCreator()
    }

}
