/*
 * Navigation action with the same action id, bundle key and toString text as
 * ToBodyTemperatureInfoDirections, packing an InfoScreenConfig that defaults to
 * InfoScreenConfig.DEFAULT.
 */
package app.temperature2

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.healthCard.domain.InfoScreenConfig

data class ToBodyTemperatureInfoWithConfigDirections(
    val infoScreenConfig: InfoScreenConfig = InfoScreenConfig.DEFAULT
) : NavDirections {
    override val actionId: Int = R.id.toBodyTemperatureInfoFragment

    override val arguments: Bundle
        @SuppressLint("RestrictedApi")
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable; either way the info screen's argument
            // parser finds the config under "infoScreenConfig".
            if (Parcelable::class.java.isAssignableFrom(InfoScreenConfig::class.java)) {
                result.putParcelable("infoScreenConfig", this.infoScreenConfig as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(InfoScreenConfig::class.java)) {
                result.putSerializable("infoScreenConfig", this.infoScreenConfig as Serializable)
            }
            return result
        }

    /**
     * The text names the destination fragment, not this class, so it reads the same as
     * ToBodyTemperatureInfoDirections.
     */
    override fun toString(): String = "ToBodyTemperatureInfoFragment(infoScreenConfig=$infoScreenConfig)"
}
