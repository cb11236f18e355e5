/*
 * Wraps a menu resource and two lambdas as a MenuProvider. Creating the menu inflates the resource
 * first, then hands the filled menu to the callback.
 */
package app.core

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider

class ResMenuProvider(
    private val menuRes: Int,
    private val onCreateMenuAction: (menu: Menu) -> Unit,
    private val onMenuItemSelectedAction: (menuItem: MenuItem) -> Boolean
) : MenuProvider {

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(menuRes, menu)
        onCreateMenuAction(menu)
    }

    /**
     * Returns the lambda's Boolean as is, which tells the host whether the item was handled.
     */
    override fun onMenuItemSelected(menuItem: MenuItem) = onMenuItemSelectedAction(menuItem)

}
