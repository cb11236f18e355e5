/*
 * Describes a navigation action to the add-tracker-zone destination carrying one VelbeZoState.
 * Reading arguments packs that state into a new Bundle under the key velbeZoState, while equality
 * and hashing depend on the state alone.
 */
package app.tracker.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.zones.domain.VelbeZoState

class ToAddTrackerZoneDirections(
    val velbeZoState: VelbeZoState
) : NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        // The check is on the declared class, so every instance takes the same branch; Parcelable
        // is chosen first if both apply.
        if (Parcelable::class.java.isAssignableFrom(VelbeZoState::class.java)) {
            result.putParcelable("velbeZoState", this.velbeZoState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VelbeZoState::class.java)) {
            result.putSerializable("velbeZoState",
                    this.velbeZoState as Serializable)
        } else {
            // Thrown each time arguments is read, not when the object is constructed.
            throw UnsupportedOperationException(VelbeZoState::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override val actionId: Int get() = R.id.toAddTrackerZoneFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // actionId is constant, so comparing the state alone decides equality.
        if (other == null || other !is ToAddTrackerZoneDirections) return false
        if (this.velbeZoState != other.velbeZoState) return false
        return true
    }

    override fun hashCode(): Int = this.velbeZoState.hashCode()

    override fun toString(): String =
            "ToAddTrackerZoneFragment(velbeZoState=$velbeZoState)"
}
