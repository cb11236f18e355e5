/*
 * Navigation directions for the toChildrenPackages action, carrying an optional subscriptionId.
 * Equality and hash depend only on subscriptionId, which is also the only value the argument
 * bundle holds.
 */
package pl.fenlalia.gjd.packages

import android.os.Bundle
import androidx.navigation.NavDirections
import pl.fenlalia.gjd.R

class ToChildrenPackagesAction(
    private val subscriptionId: String? = null,
) : NavDirections {

    override val actionId: Int = R.id.toChildrenPackages

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The key is always written, even for a null id, and matches the key
            // ChildrenPackagesFragmentArgs reads.
            result.putString("subscriptionId", this.subscriptionId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToChildrenPackagesAction) return false

        if (subscriptionId != other.subscriptionId) return false

        return true
    }

    override fun toString() =
        "ToChildrenPackages(subscriptionId=$subscriptionId)"

    override fun hashCode(): Int =
        subscriptionId?.hashCode() ?: 0
}
