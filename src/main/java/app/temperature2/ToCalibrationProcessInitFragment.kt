/*
 * Navigation action to the calibration process start screen, carrying the HealthCardArgs under
 * "healthCardArgsHolder". The bundle is rebuilt on each read of arguments.
 */
package app.temperature2

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.healthCard.dashboard.navigation.HealthCardArgs

data class ToCalibrationProcessInitFragment(
		val healthCardArgsHolder: HealthCardArgs
) : NavDirections {
	override val actionId: Int = R.id.toCalibrationProcessInitFragment

	override val arguments: Bundle
		@SuppressLint("RestrictedApi")
		get() {
			val result = Bundle()
			// Parcelable takes precedence over Serializable. A HealthCardArgs implementing neither
			// makes every read of arguments throw UnsupportedOperationException rather than return
			// an empty bundle.
			if (Parcelable::class.java.isAssignableFrom(HealthCardArgs::class.java)) {
				result.putParcelable("healthCardArgsHolder", this.healthCardArgsHolder as
          Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(HealthCardArgs::class.java)) {
        	result.putSerializable("healthCardArgsHolder", this.healthCardArgsHolder as Serializable)
      } else {
        throw UnsupportedOperationException(HealthCardArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
  	}
}
