package app.map

import android.view.View

/**
 * The arc button's click listener: switches the arc info on or off.
 */
class HelpClickListener(private val settings: ArcSettingsHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        settings.arcInfoEnabled = !settings.arcInfoEnabled
    }
}
