/*
 * Rebuilds VerificationResultParams from a Parcel: an action name, a string, an optional list of
 * registration forms, then another string.
 */
package app.login

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.authorization.api.Action
import pl.fenlalia.gjd.login.domain.VerificationResultParams
import pl.fenlalia.gjd.userregistration.domain.RegistrationForm

class VerificationResultParamsCreator : Parcelable.Creator<VerificationResultParams> {

    /**
     * A missing action name throws, and so does a name matching no Action.
     */
    override fun createFromParcel(source: Parcel): VerificationResultParams = VerificationResultParams(
        Action.valueOf(source.readString()!!),
        source.readString(),
        // Presence flag, then the size followed by the items
        if (source.readInt() == 0) {
            // A zero flag means no list was written and no size follows.
            null
        } else {
            val size = source.readInt()
            // For a size of 3, three forms are read back to back.
            ArrayList<RegistrationForm>(size).apply {
                repeat(size) { add(RegistrationForm.CREATOR.createFromParcel(source)) }
            }
        },
        source.readString(),
    )

    override fun newArray(size: Int): Array<VerificationResultParams?> = arrayOfNulls(size)
}
