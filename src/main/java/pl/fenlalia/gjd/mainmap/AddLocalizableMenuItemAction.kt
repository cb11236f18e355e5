/*
 * Drawer menu action that runs the logger's pre-start step, tracks the add-to-service event and
 * then opens one of three screens for result with request code 1.
 */
package pl.fenlalia.gjd.mainmap

import android.content.Intent
import app.core.AnalyticsTracker
import app.core.AppVariantChecks
import app.events.MenuAddToServiceButtonPressEvent
import pl.fenlalia.gjd.activity.AddToServiceActivity
import pl.fenlalia.gjd.addNewDevice.AddNewDeviceActivity

class AddLocalizableMenuItemAction(
    private val drawer: MainMapDrawer
) : () -> Unit {
    override fun invoke() {
        with(drawer) {
            startingActivityLogger.preStartActivityOperations()
            AnalyticsTracker.trackEvent(MenuAddToServiceButtonPressEvent.INSTANCE)

            // The flags are checked in order, so petEnabled wins when both flags are set. When
            // neither is set, AddToServiceActivity opens. The contacts screen is named by a
            // string, not a class reference.
            val targetActivity = when {
                AppVariantChecks.petEnabled -> AddNewDeviceActivity::class.java.name
                AppVariantChecks.zwdEnabled -> "pl.fenlalia.gjd.activity.ContactsListActivity"
                else -> AddToServiceActivity::class.java.name
            }
            activity.startActivityForResult(
                Intent().setClassName(activity, targetActivity),
                1
            )
        }
    }
}
