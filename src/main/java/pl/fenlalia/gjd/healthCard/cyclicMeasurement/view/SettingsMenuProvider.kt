/*
 * Adds the cyclic blood measure settings menu to a fragment's toolbar and opens the popup info
 * screen when its settings item is chosen.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.view

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import pl.fenlalia.gjd.R

class SettingsMenuProvider(private val fragment: CyclicBloodMeasureSettingsFragment) : MenuProvider {

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_settings_cyclic_blood_measure, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Returning false for any other item leaves it for other handlers.
        if (menuItem.itemId == R.id.settings) {
            val navigationHolder = fragment.navigationHolder
            // The popup is opened read-only.
            val directions = CyclicBloodMeasureSettingsFragmentDirections.actionToPopupInfo(true)
            navigationHolder.navController.navigate(directions)
            return true
        }
        return false
    }
}
