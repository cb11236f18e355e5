/*
 * Navigation action to the body temperature info screen. It packs its InfoScreenConfig, defaulting
 * to InfoScreenConfig.DEFAULT, into a Bundle under "infoScreenConfig", the key the info screen's
 * argument parser reads.
 */
package app.temperature2

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.healthCard.domain.InfoScreenConfig

data class ToBodyTemperatureInfoDirections(val infoScreenConfig: InfoScreenConfig = InfoScreenConfig.DEFAULT) : NavDirections {
    override val actionId: Int = R.id.toBodyTemperatureInfoFragment

    override val arguments: Bundle
        @SuppressLint("RestrictedApi")
        get() {
            val result = Bundle()
            // Parcelable is tried first, so a class implementing both interfaces is stored as a
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(InfoScreenConfig::class.java)) {
                result.putParcelable("infoScreenConfig", this.infoScreenConfig as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(InfoScreenConfig::class.java)) {
                result.putSerializable("infoScreenConfig", this.infoScreenConfig as Serializable)
            }
            return result
        }

    /**
     * Reports the destination fragment's name rather than this class's name.
     */
    override fun toString(): String = "ToBodyTemperatureInfoFragment(infoScreenConfig=$infoScreenConfig)"
}
