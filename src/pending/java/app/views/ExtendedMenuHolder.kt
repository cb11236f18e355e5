/*
 * Adds lookups for five extended-group items on top of the base items. The base init runs first,
 * so all eight fields are set once construction returns.
 */
package app.views

import android.view.Menu
import android.view.MenuItem
import pl.fenlalia.gjd.R

class ExtendedMenuHolder(menu: Menu) : BaseMenuHolder(menu) {

    val extendedItem1: MenuItem
    val extendedItem2: MenuItem
    val extendedItem3: MenuItem
    val extendedItem4: MenuItem
    val extendedItem5: MenuItem

    init {
        extendedItem1 = menu.findItem(R.id.extended_group_item_one)
        extendedItem2 = menu.findItem(R.id.extended_group_item_two)
        extendedItem3 = menu.findItem(R.id.extended_group_item_three)
        extendedItem4 = menu.findItem(R.id.extended_group_item_four)
        extendedItem5 = menu.findItem(R.id.extended_group_item_five)
    }
}
