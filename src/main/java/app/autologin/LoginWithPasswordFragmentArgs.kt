/*
 * Holds the phone number handed to the password-login screen and rebuilds it from a navigation
 * Bundle. fromBundle checks in turn that the phoneNumber key exists, that PhoneNumber is
 * Parcelable or Serializable, and that the stored value is non-null, throwing on the first failed
 * check. Equality, hashing and the string form depend only on the number.
 */
package app.autologin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.fenlalia.gjd.login.domain.PhoneNumber

class LoginWithPasswordFragmentArgs(
    val phoneNumber: PhoneNumber
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || other !is LoginWithPasswordFragmentArgs) {
            return false
        }
        // The double negation reduces to phoneNumber == other.phoneNumber.
        return !(phoneNumber != other.phoneNumber)
    }

    override fun hashCode(): Int =
        phoneNumber.hashCode()

    override fun toString(): String =
        "LoginWithPasswordFragmentArgs(phoneNumber=$phoneNumber)"

    companion object LoginPasswordArgsCompanion {
        @kotlin.jvm.JvmStatic
        fun fromBundle(bundle: Bundle): LoginWithPasswordFragmentArgs {
            // The class loader is set before any read so the Bundle can unmarshal the app's
            // PhoneNumber class.
            bundle.classLoader = LoginWithPasswordFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("phoneNumber")) {
                throw IllegalArgumentException(
                    "Required argument \"phoneNumber\" is missing and does not have an" +
                            " android:defaultValue"
                )
            }
            val phoneNumber: PhoneNumber?
            if (!Parcelable::class.java.isAssignableFrom(PhoneNumber::class.java) &&
                !Serializable::class.java.isAssignableFrom(PhoneNumber::class.java)
            ) {
                throw UnsupportedOperationException(
                    "${PhoneNumber::class.java.name} must implement Parcelable or Serializable " +
                            "or must be an Enum."
                )
            }
            // A key mapped to null passes containsKey and is rejected below; a value of another
            // type fails this cast with ClassCastException.
            phoneNumber = bundle["phoneNumber"] as PhoneNumber?
            if (phoneNumber == null) {
                throw IllegalArgumentException(
                    "Argument \"phoneNumber\" is marked as non-null but was passed a null value."
                )
            }
            return LoginWithPasswordFragmentArgs(phoneNumber)
        }
    }
}
