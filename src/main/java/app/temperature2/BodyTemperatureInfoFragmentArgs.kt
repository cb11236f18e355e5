/*
 * Rebuilds the info screen's arguments from a Bundle, where the single InfoScreenConfig is
 * optional. An absent key yields InfoScreenConfig.DEFAULT, matching the constructor default. A key
 * present with a null value throws IllegalArgumentException.
 */
package app.temperature2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.fenlalia.gjd.healthCard.domain.InfoScreenConfig

data class BodyTemperatureInfoFragmentArgs(
		val infoScreenConfig: InfoScreenConfig = InfoScreenConfig.DEFAULT
) : NavArgs {

	companion object {
		@JvmStatic
      	fun fromBundle(bundle: Bundle): BodyTemperatureInfoFragmentArgs {
			bundle.setClassLoader(BodyTemperatureInfoFragmentArgs::class.java.classLoader)
			val __infoScreenConfig : InfoScreenConfig?
			if (bundle.containsKey("infoScreenConfig")) {
        		// The check runs on the declared class, so a config class that is neither
        		// Parcelable nor Serializable throws UnsupportedOperationException whenever the
        		// key is present.
        		if (Parcelable::class.java.isAssignableFrom(InfoScreenConfig::class.java) ||
                  	Serializable::class.java.isAssignableFrom(InfoScreenConfig::class.java)) {
    				__infoScreenConfig = bundle.get("infoScreenConfig") as InfoScreenConfig?
        		} else {
          			throw UnsupportedOperationException(InfoScreenConfig::class.java.name +
              			" must implement Parcelable or Serializable or must be an Enum.")
        		}
        		if (__infoScreenConfig == null) {
          			throw IllegalArgumentException("Argument \"infoScreenConfig\" is marked as non-null " +
              		"but was passed a null value.")
        		}
      		} else {
        		// Falling back here keeps fromBundle in step with the constructor default.
        		__infoScreenConfig = InfoScreenConfig.DEFAULT
      		}
      		return BodyTemperatureInfoFragmentArgs(__infoScreenConfig)
    	}
	}
}
