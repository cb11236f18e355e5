/*
 * Reads a ResultVerificationOtp from a Parcel: a string, then nested VerificationResultParams.
 */
package app.login

import android.os.Parcel
import android.os.Parcelable
import pl.fenlalia.gjd.login.domain.ResultVerificationOtp
import pl.fenlalia.gjd.login.domain.VerificationResultParams

class ResultVerificationOtpCreator : Parcelable.Creator<ResultVerificationOtp> {

    /**
     * The nested params are read from the same Parcel right after the string, so the writer must
     * use that order.
     */
    override fun createFromParcel(source: Parcel): ResultVerificationOtp = ResultVerificationOtp(
        source.readString(),
        VerificationResultParams.CREATOR.createFromParcel(source),
    )

    override fun newArray(size: Int): Array<ResultVerificationOtp?> = arrayOfNulls(size)
}
