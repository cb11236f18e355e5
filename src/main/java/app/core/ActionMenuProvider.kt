/*
 * Adds one action item, labelled with title, to a host's options menu and runs action when that
 * item is selected.
 */
package app.core

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import pl.fenlalia.gjd.R

internal class ActionMenuProvider(
    val title: String,
    val action: () -> Unit
) : MenuProvider {

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // Clearing first leaves this item as the only entry, dropping anything already added to
        // the menu before this call.
        menu.clear()
        menu.add(0, R.id.action_button, 0, title)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_WITH_TEXT)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return if(menuItem.itemId == R.id.action_button) {
            action()
            true
        } else {
            // Other item ids are reported as unhandled so the host can process them.
            false
        }
    }
}
