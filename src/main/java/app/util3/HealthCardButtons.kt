package app.util3

import android.graphics.Color
import android.view.View
import app.ui.extensions.getContextColor
import app.ui.extensions.hide
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.widget.OptionHealthCardButton

fun OptionHealthCardButton.updateHealthCardButton(
    supportedDevice: Boolean,
    active: Boolean,
    gpsTrackerName: String
) {
    // An unsupported device hides the whole button. On a supported device, the active flag picks
    // the background, the icon and its tint.
    if (supportedDevice) {
        this.visibility = View.VISIBLE
        val title = this.context.getString(R.string.health_card_custom_ahtg_title, gpsTrackerName)
        this.setDescription(title)
        this.setIconBackgroundResource(if (active) R.drawable.bg_options_round_active else R.drawable.bg_options_round)
        this.setIcon(
            if (active) R.drawable.ic_options_health_card_button else R.drawable.ic_options_health_card,
            if (active) this.getContextColor(R.color.color_primary) else Color.RED
        )
    } else {
        this.hide()
    }
}

