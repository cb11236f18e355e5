/*
 * Restores the info screen's single optional argument from a Bundle. When the key is absent it
 * falls back to InfoScreenConfig.DEFAULT, the same value as the constructor default.
 */
package app.saturation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.fenlalia.gjd.healthCard.domain.InfoScreenConfig

data class BloodSaturationInfoFragmentArgs(val infoScreenConfig: InfoScreenConfig = InfoScreenConfig.DEFAULT) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BloodSaturationInfoFragmentArgs {
            bundle.classLoader = BloodSaturationInfoFragmentArgs::class.java.classLoader
            val __infoScreenConfig : InfoScreenConfig
            if (bundle.containsKey("infoScreenConfig")) {
                if (Parcelable::class.java.isAssignableFrom(InfoScreenConfig::class.java) || Serializable::class.java.isAssignableFrom(InfoScreenConfig::class.java)) {
                    // A key that is present but holds null throws instead of falling back to the
                    // default.
                    __infoScreenConfig = bundle.get("infoScreenConfig") as InfoScreenConfig? ?: throw IllegalArgumentException("Argument \"infoScreenConfig\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(InfoScreenConfig::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Only a missing key reaches this branch, so callers can omit the argument
                // entirely.
                __infoScreenConfig = InfoScreenConfig.DEFAULT
            }
            return BloodSaturationInfoFragmentArgs(__infoScreenConfig)
        }
    }
}
