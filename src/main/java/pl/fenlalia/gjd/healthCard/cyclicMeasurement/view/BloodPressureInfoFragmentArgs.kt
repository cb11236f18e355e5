/*
 * Rebuilds the blood pressure info screen's arguments from a navigation Bundle. A missing
 * "infoScreenConfig" key falls back to InfoScreenConfig.DEFAULT. A key that is present must hold a
 * non-null value whose type is Parcelable or Serializable.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.fenlalia.gjd.healthCard.domain.InfoScreenConfig

data class BloodPressureInfoFragmentArgs(
    val infoScreenConfig: InfoScreenConfig = InfoScreenConfig.DEFAULT
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BloodPressureInfoFragmentArgs {
            // The bundle's class loader is set before any value is read, so stored custom classes
            // such as InfoScreenConfig can be restored.
            bundle.classLoader = BloodPressureInfoFragmentArgs::class.java.classLoader
            val __infoScreenConfig: InfoScreenConfig?
            if (bundle.containsKey("infoScreenConfig")) {
                // This is a type check on InfoScreenConfig itself, not on the stored value, so it
                // passes or fails the same way for every bundle.
                if (Parcelable::class.java.isAssignableFrom(InfoScreenConfig::class.java) ||
                    Serializable::class.java.isAssignableFrom(InfoScreenConfig::class.java)
                ) {
                    __infoScreenConfig = bundle.get("infoScreenConfig") as InfoScreenConfig?
                    if (__infoScreenConfig == null) {
                        throw IllegalArgumentException("Argument \"infoScreenConfig\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(InfoScreenConfig::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The default applies only when the key is absent.
                __infoScreenConfig = InfoScreenConfig.DEFAULT
            }
            return BloodPressureInfoFragmentArgs(__infoScreenConfig)
        }
    }

        }
