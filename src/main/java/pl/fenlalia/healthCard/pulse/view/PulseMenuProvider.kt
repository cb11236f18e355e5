/*
 * Supplies the pulse screen's options menu: inflates the pulse menu and, on the share item,
 * navigates to result sharing with the fragment's tracker id holder.
 */
package pl.fenlalia.healthCard.pulse.view

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import pl.fenlalia.gjd.R

class PulseMenuProvider(
    private val fragment: PulseMainFragment
) : MenuProvider {
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_pulse, menu)
    }

    /**
     * Returns true only for the share item, so other items are left unhandled here.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.pulseShare -> {
                val trackerIdHolder = fragment.navArgs.trackerIdHolder
                fragment.injectedNavigator.navigator.navigate(PulseMainFragmentDirections.toMeasurementResultsSharing(trackerIdHolder))
            }
            else -> return false
        }

        return true
    }
}
