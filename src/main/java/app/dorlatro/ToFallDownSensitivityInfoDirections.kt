/*
 * Describes the navigation action to the fall down sensitivity info screen. It writes
 * fromOptionsMenu into a fresh Bundle under the key that
 * FallDownSensitivityInfoFragmentArgs.fromBundle reads.
 */
package app.dorlatro

import android.os.Bundle
import androidx.navigation.NavDirections
import pl.fenlalia.gjd.R

class ToFallDownSensitivityInfoDirections(val fromOptionsMenu: Boolean = false) : NavDirections {
  override val actionId: Int = R.id.to_fall_down_sensitivity_info

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("fromOptionsMenu", this.fromOptionsMenu)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToFallDownSensitivityInfoDirections) return false
    if (fromOptionsMenu != other.fromOptionsMenu) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is 1 for true and 0 for false, which agrees with equals comparing only this flag.
    return if (fromOptionsMenu) 1 else 0
  }

  override fun toString(): String {
    return "ToFallDownSensitivityInfoFragment(fromOptionsMenu=$fromOptionsMenu)"
  }
}
