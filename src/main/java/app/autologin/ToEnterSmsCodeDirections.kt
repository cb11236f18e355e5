/*
 * Describes the navigation action to the SMS code screen, carrying the verification parameters.
 * arguments builds a new Bundle on every read and stores the parameters under verificationParams,
 * the key that VerificationOtpCodeAutoLoginFragmentArgs.fromBundle reads. It throws if the type is
 * neither Parcelable nor Serializable; equality and hashing use only the parameters.
 */
package app.autologin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.login.domain.VerificationResultParams

class ToEnterSmsCodeDirections(
    val verificationParams: VerificationResultParams
) : NavDirections {
    override val actionId: Int get() =
        R.id.toEnterSmsCode

    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces goes through
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(VerificationResultParams::class.java)) {
            result.putParcelable("verificationParams", verificationParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VerificationResultParams::class.java)) {
            result.putSerializable("verificationParams", verificationParams as Serializable)
        } else {
            throw UnsupportedOperationException(
                "${VerificationResultParams::class.java.name} must implement Parcelable or " +
                        "Serializable or must be an Enum."
            )
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || other !is ToEnterSmsCodeDirections) {
            return false
        }
        // Double negation reduces to plain equality of the parameters.
        return !(verificationParams != other.verificationParams)
    }

    override fun hashCode(): Int =
        verificationParams.hashCode()

    override fun toString(): String =
        "ToEnterSmsCode(verificationParams=$verificationParams)"
}
