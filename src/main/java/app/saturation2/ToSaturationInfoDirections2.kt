/*
 * Navigation action to the second saturation info destination, carrying an info screen
 * configuration that falls back to InfoScreenConfig.DEFAULT.
 */
package app.saturation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.healthCard.domain.InfoScreenConfig

data class ToSaturationInfoDirections2(
    val infoScreenConfig: InfoScreenConfig = InfoScreenConfig.DEFAULT
) : NavDirections {
    override val actionId: Int
        get() = R.id.toSaturationInfo2

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Unlike the other directions here, there is no else branch: if the config class is
            // neither Parcelable nor Serializable, an empty Bundle is returned instead of
            // throwing.
            if (Parcelable::class.java.isAssignableFrom(InfoScreenConfig::class.java)) {
                result.putParcelable("infoScreenConfig", this.infoScreenConfig as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(InfoScreenConfig::class.java)) {
                result.putSerializable("infoScreenConfig", this.infoScreenConfig as Serializable)
            }
            return result
        }

    override fun toString(): String =
        "ToSaturationInfoFragment(infoScreenConfig=$infoScreenConfig)"
}
