/*
 * Navigation direction that carries HealthCardArgs under the key healthCardArgsHolder, for the
 * action with id toCalibrationProcessInitFragment.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.healthCard.dashboard.navigation.HealthCardArgs

data class ToBloodPressureDirection(
    val healthCardArgsHolder: HealthCardArgs,
) : NavDirections {
    override val actionId: Int = R.id.toCalibrationProcessInitFragment

    @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS")
    override val arguments: Bundle
        get() {
            // A new Bundle is built on each read of arguments.
            val result = Bundle()
            // Parcelable is tried before Serializable. The choice depends on the declared
            // HealthCardArgs type, so a type that is neither throws on every read.
            if (Parcelable::class.java.isAssignableFrom(HealthCardArgs::class.java)) {
                result.putParcelable("healthCardArgsHolder", this.healthCardArgsHolder as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(HealthCardArgs::class.java)) {
                result.putSerializable("healthCardArgsHolder", this.healthCardArgsHolder as Serializable)
            } else {
                throw UnsupportedOperationException(HealthCardArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
