/*
 * Looks up the three base-group items of a menu once, in the constructor, and keeps them for the
 * subclasses that add their own groups.
 */
package app.views

import android.view.Menu
import android.view.MenuItem
import pl.fenlalia.gjd.R

abstract class BaseMenuHolder(menu: Menu) {

    val baseItem1: MenuItem
    val baseItem2: MenuItem
    val baseItem3: MenuItem

    init {
        baseItem1 = menu.findItem(R.id.base_group_item_one)
        baseItem2 = menu.findItem(R.id.base_group_item_two)
        baseItem3 = menu.findItem(R.id.base_group_item_three)
    }
}
