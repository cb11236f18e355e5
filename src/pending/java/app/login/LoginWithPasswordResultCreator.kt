/*
 * Rebuilds a LoginWithPasswordResult from a Parcel by reading two strings.
 */
package app.login

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.login.domain.LoginWithPasswordResult

class LoginWithPasswordResultCreator : Parcelable.Creator<LoginWithPasswordResult> {

    /**
     * Both strings are read in the order they were written, and either may be null.
     */
    override fun createFromParcel(source: Parcel): LoginWithPasswordResult = LoginWithPasswordResult(
        source.readString(),
        source.readString(),
    )

    override fun newArray(size: Int): Array<LoginWithPasswordResult?> = arrayOfNulls(size)
}
