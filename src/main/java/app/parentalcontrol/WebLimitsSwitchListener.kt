/*
 * Lets one listener class serve every switch on the web limits screen, with each instance fixed to
 * a switch by its code. Depending on the code, it either shows or hides a layout or writes the new
 * state into activity.webLimits. For the gated switches, turning on goes through checkAccess, so
 * the flag is set only by the deferred allowed action, either immediately or after a purchase.
 */
package app.parentalcontrol

import android.view.View
import android.widget.CompoundButton

import pl.fenlalia.gjd.parentalControl.activity.ParentalControlWebLimitsActivity

/**
 * Obsługa przełączników ekranu limitów WWW. [action] wybiera, którego
 * przełącznika dotyczy zmiana.
 */
class WebLimitsSwitchListener(
    val activity: ParentalControlWebLimitsActivity,
    val action: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (action) {
            0 -> {
                if (isChecked) {
                    // Code 0 only changes the layout's visibility and touches no limit.
                    activity.binding.layout.visibility = View.VISIBLE
                } else {
                    activity.binding.layout.visibility = View.GONE
                }
            }
            1 -> {
                activity.webLimits.youTube = isChecked
            }
            2 -> {
                // włączenie wymaga odpowiedniego poziomu dostępu
                if (isChecked) {
                    // Turning on does not set the flag here. Action 0 sets it once access is
                    // granted, and action 1 runs if the purchase is cancelled.
                    activity.checkAccess(
                        activity.getAccessLevelMap().restrictWwwAccessBlockSocialMedia,
                        WebLimitsDeferredAction(activity, 0),
                        WebLimitsDeferredAction(activity, 1),
                    )
                } else {
                    // Turning off needs no access check and writes false directly.
                    activity.webLimits.socialMedia = isChecked
                }
            }
            else -> {
                // włączenie wymaga odpowiedniego poziomu dostępu
                if (isChecked) {
                    activity.checkAccess(
                        activity.getAccessLevelMap().restrictWwwAccessBlockVideoWebsite,
                        WebLimitsDeferredAction(activity, 2),
                        WebLimitsDeferredAction(activity, 3),
                    )
                } else {
                    activity.webLimits.chat = isChecked
                }
            }
        }
    }

}
