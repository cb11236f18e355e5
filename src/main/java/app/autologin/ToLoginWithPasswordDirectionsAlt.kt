/*
 * Builds the same action id and phoneNumber Bundle as ToLoginWithPasswordDirections, choosing
 * Parcelable over Serializable and throwing when the type is neither. Its equals accepts only its
 * own class, so it never equals a ToLoginWithPasswordDirections with the same number, although
 * their hash codes match.
 */
package app.autologin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.login.domain.PhoneNumber

class ToLoginWithPasswordDirectionsAlt(
    val phoneNumber: PhoneNumber
) : NavDirections {
    override val actionId: Int get() =
        R.id.toLoginWithPasswordFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // The Bundle is rebuilt on each read of arguments; no instance is cached.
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
        if (other == null || other !is ToLoginWithPasswordDirectionsAlt) {
            return false
        }
        // The double negation is plain equality of the phone numbers.
        return !(phoneNumber != other.phoneNumber)
    }

    override fun hashCode(): Int =
        phoneNumber.hashCode()

    override fun toString(): String =
        "ToLoginWithPasswordFragment(phoneNumber=$phoneNumber)"
}
