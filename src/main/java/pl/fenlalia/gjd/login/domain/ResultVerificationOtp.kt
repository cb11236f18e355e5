/*
 * Parcelable pairing of an OTP code with the verification parameters it belongs to.
 */
package pl.fenlalia.gjd.login.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResultVerificationOtp(
    val otpCode: String,
    val inputParams: VerificationResultParams
) : Parcelable
