/*
 * Holds the single readOnly navigation flag and rebuilds it from a Bundle through fromBundle.
 * Equality and hashing depend only on readOnly.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.view

import android.os.Bundle
import androidx.navigation.NavArgs

class InfoCyclicBloodMeasureFragmentArgs(
  public val readOnly: Boolean = false
) : NavArgs {
  override fun toString(): String {
    return "InfoCyclicBloodMeasureFragmentArgs(readOnly=${this.readOnly})"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Requires the exact same runtime class, so a subclass instance never compares equal.
    if (other == null || other::class != InfoCyclicBloodMeasureFragmentArgs::class) return false

    other as InfoCyclicBloodMeasureFragmentArgs

    if (readOnly != other.readOnly) return false

    return true
  }

  /**
   * Maps true to 1 and false to 0, which keeps it consistent with equals.
   */
  override fun hashCode(): Int = if (readOnly) 1 else 0

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): InfoCyclicBloodMeasureFragmentArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.classLoader = InfoCyclicBloodMeasureFragmentArgs::class.java.classLoader
      val __readOnly : Boolean
      // A missing key gives false, the same as the constructor default.
      if (bundle.containsKey("readOnly")) {
        __readOnly = bundle.getBoolean("readOnly")
      } else {
        __readOnly = false
      }
      return InfoCyclicBloodMeasureFragmentArgs(__readOnly)
    }
  }
}
