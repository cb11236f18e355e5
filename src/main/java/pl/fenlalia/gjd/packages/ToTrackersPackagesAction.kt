/*
 * Navigation directions for the toTrackersPackages action, carrying an optional subscriptionId.
 * Equality and hash depend only on subscriptionId, which is also the only value the argument
 * bundle holds.
 */
package pl.fenlalia.gjd.packages

import android.os.Bundle
import androidx.navigation.NavDirections
import pl.fenlalia.gjd.R

class ToTrackersPackagesAction(
    private val subscriptionId: String? = null,
) : NavDirections {

    override val actionId: Int = R.id.toTrackersPackages

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A null id is still stored under the key, so a reader finds the key present with a
            // null value.
            result.putString("subscriptionId", this.subscriptionId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToTrackersPackagesAction) return false

        if (subscriptionId != other.subscriptionId) return false

        return true
    }

    override fun toString() =
        "ToTrackersPackages(subscriptionId=$subscriptionId)"

    override fun hashCode() =
        subscriptionId?.hashCode() ?: 0
}
