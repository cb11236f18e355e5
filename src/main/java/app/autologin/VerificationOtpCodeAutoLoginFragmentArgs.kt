/*
 * Holds the verification parameters for the OTP auto-login screen and restores them from the
 * Bundle that ToEnterSmsCodeDirections builds under verificationParams. fromBundle throws
 * IllegalArgumentException when the key is absent or maps to null, and
 * UnsupportedOperationException when the type is neither Parcelable nor Serializable. Equality,
 * hashing and toString depend only on the parameters.
 */
package app.autologin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.fenlalia.gjd.login.domain.VerificationResultParams

class VerificationOtpCodeAutoLoginFragmentArgs(
    val verificationParams: VerificationResultParams
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || other !is VerificationOtpCodeAutoLoginFragmentArgs) {
            return false
        }
        // Double negation reduces to verificationParams == other.verificationParams.
        return !(verificationParams != other.verificationParams)
    }

    override fun hashCode(): Int =
        verificationParams.hashCode()

    override fun toString(): String =
        "VerificationOtpCodeAutoLoginFragmentArgs(verificationParams=$verificationParams)"

    companion object VerificationArgsCompanion {
        @kotlin.jvm.JvmStatic
        fun fromBundle(bundle: Bundle): VerificationOtpCodeAutoLoginFragmentArgs {
            // Setting the class loader first lets the Bundle find the app's
            // VerificationResultParams class when it unmarshals the value.
            bundle.classLoader =
                VerificationOtpCodeAutoLoginFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("verificationParams")) {
                throw IllegalArgumentException(
                    "Required argument \"verificationParams\" is missing" +
                            " and does not have an android:defaultValue"
                )
            }
            // The type check runs after the key check, so a missing key is reported first even for
            // an unsupported type.
            val verificationParams: VerificationResultParams?
            if (!Parcelable::class.java.isAssignableFrom(VerificationResultParams::class.java)
                && !Serializable::class.java.isAssignableFrom(VerificationResultParams::class.java)
            ) {
                throw UnsupportedOperationException(
                    "${VerificationResultParams::class.java.name} must " +
                            "implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A wrongly typed value fails this cast with ClassCastException; a null value goes to
            // the check below.
            verificationParams =
                bundle["verificationParams"] as VerificationResultParams?
            if (verificationParams == null) {
                throw IllegalArgumentException(
                    "Argument \"verificationParams\" is marked as non-null but was passed a null value."
                )
            }
            return VerificationOtpCodeAutoLoginFragmentArgs(
                verificationParams
            )
        }
    }
}
