/*
 * Inflates the smart assistant menu and sends selection of the override-info item to the fragment;
 * any other item returns false, leaving it for other handlers.
 */
package pl.fenlalia.gjd.smartAssistant

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.core.view.MenuProvider

import pl.fenlalia.gjd.R

class SmartAssistantMenuProvider(private val fragment: SmartAssistantFragment): MenuProvider {
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.smart_assistant_menu, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            // The fragment's return value is reported to the host as the handled flag.
            R.id.action_override_info -> fragment.onOverrideInfoMenuItemSelected()
            else -> false
        }
    }
}
