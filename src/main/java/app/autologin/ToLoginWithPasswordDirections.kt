/*
 * Describes the navigation action to the password-login screen with a phone number. Each read of
 * arguments creates a Bundle holding the number under phoneNumber, the key
 * LoginWithPasswordFragmentArgs.fromBundle expects, as Parcelable or else as Serializable, and
 * throws for any other type. Equality and hashing use only the number.
 */
package app.autologin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.login.domain.PhoneNumber

class ToLoginWithPasswordDirections(
    val phoneNumber: PhoneNumber
) : NavDirections {
    override val actionId: Int get() =
        R.id.toLoginWithPasswordFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // The Parcelable branch wins when PhoneNumber implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(PhoneNumber::class.java)) {
            result.putParcelable("phoneNumber", phoneNumber as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PhoneNumber::class.java)) {
            result.putSerializable("phoneNumber", phoneNumber as Serializable)
        } else {
            throw UnsupportedOperationException(
                "${PhoneNumber::class.java.name} must implement Parcelable or Serializable or must be an " +
                        "Enum."
            )
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || other !is ToLoginWithPasswordDirections) {
            return false
        }
        // Equivalent to phoneNumber == other.phoneNumber.
        return !(phoneNumber != other.phoneNumber)
    }

    override fun hashCode(): Int =
        phoneNumber.hashCode()

    override fun toString(): String =
        "ToLoginWithPasswordFragment(phoneNumber=$phoneNumber)"
}
