/*
 * Holds the one navigation argument for a screen and rebuilds it from a Bundle.
 */
package app.dorlatro

import android.os.Bundle
import androidx.navigation.NavArgs

data class FallDownSensitivityInfoFragmentArgs(
  val fromOptionsMenu: Boolean = false
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FallDownSensitivityInfoFragmentArgs {
      bundle.classLoader = FallDownSensitivityInfoFragmentArgs::class.java.classLoader
      val __fromOptionsMenu : Boolean
      // A missing key gives false, the same as the constructor default, so an empty Bundle yields
      // fromOptionsMenu = false.
      if (bundle.containsKey("fromOptionsMenu")) {
        __fromOptionsMenu = bundle.getBoolean("fromOptionsMenu")
      } else {
        __fromOptionsMenu = false
      }
      return FallDownSensitivityInfoFragmentArgs(__fromOptionsMenu)
    }
  }
}
