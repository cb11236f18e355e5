/*
 * Describes the navigation action to the toZendaRaInfoFragment destination. It packs
 * infoScreenConfig, which defaults to InfoScreenConfig.DEFAULT, into a fresh arguments Bundle each
 * time the property is read.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.healthCard.domain.InfoScreenConfig

data class ToZendaRaInfoFragmentDirections(
    val infoScreenConfig: InfoScreenConfig = InfoScreenConfig.DEFAULT
) : NavDirections {
    override val actionId: Int = R.id.toZendaRaInfoFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable takes precedence if InfoScreenConfig is both Parcelable and Serializable.
            // If it is neither, the Bundle is returned without the key.
            if (Parcelable::class.java.isAssignableFrom(InfoScreenConfig::class.java)) {
                result.putParcelable("infoScreenConfig", this.infoScreenConfig as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(InfoScreenConfig::class.java)) {
                result.putSerializable("infoScreenConfig", this.infoScreenConfig as Serializable)
            }
            return result
        }

    override fun toString(): String = "ToZendaRaInfoFragment(infoScreenConfig=$infoScreenConfig)"
}
