/*
 * Navigation action to the saturation info destination that carries an InfoScreenConfig, which
 * defaults to InfoScreenConfig.DEFAULT. Each call to getArguments builds a fresh Bundle under the
 * key "infoScreenConfig".
 */
package app.saturation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.healthCard.domain.InfoScreenConfig

data class ToSaturationInfoDirections(val infoScreenConfig: InfoScreenConfig = InfoScreenConfig.DEFAULT) : NavDirections {
    override fun getActionId() = R.id.toSaturationInfoFragment
    override fun getArguments() = Bundle().apply {
        // Parcelable takes priority over Serializable. When the type implements neither, the
        // bundle is returned empty and nothing is thrown.
        if (Parcelable::class.java.isAssignableFrom(InfoScreenConfig::class.java)) {
            putParcelable("infoScreenConfig", infoScreenConfig as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InfoScreenConfig::class.java)) {
            putSerializable("infoScreenConfig", infoScreenConfig as Serializable)
        }
    }

    override fun toString() = "ToSaturationInfoFragment(infoScreenConfig=$infoScreenConfig)"
}
