/*
 * Describes a navigation action to the popup info screen whose arguments bundle carries the
 * readOnly flag, false unless set.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.view

import android.os.Bundle
import androidx.navigation.NavDirections
import pl.fenlalia.gjd.R

data class ActionToPopupInfo(
    val readOnly: Boolean = false
) : NavDirections {
    override val actionId: Int = R.id.actionToPopupInfo

    override val arguments: Bundle
        get() {
            // Each read builds a fresh Bundle, so changes to one returned bundle never reach later
            // reads.
            val result = Bundle()
            result.putBoolean("readOnly", this.readOnly)
            return result
        }
}
