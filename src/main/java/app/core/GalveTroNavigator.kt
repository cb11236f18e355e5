/*
 * Opens GalveTroActivity with the SETTINGS start destination passed as an extra under the
 * galveTroDestinationArgs key.
 */
package app.core

import android.content.Context
import android.content.Intent
import pl.fenlalia.gjd.galveTro.navigation.StartDestination
import pl.fenlalia.gjd.galveTro.view.GalveTroActivity

object GalveTroNavigator {

    fun openSettings(context: Context) {
        val type = StartDestination.SETTINGS
        // No FLAG_ACTIVITY_NEW_TASK is set, so Android refuses the start unless the context is an
        // Activity.
        val intent = Intent(context, GalveTroActivity::class.java)
        val destinationArgs = "galveTroDestinationArgs"

        intent.putExtra(destinationArgs, type)
        context.startActivity(intent)
    }
}
