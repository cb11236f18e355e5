/*
 * Caches sixteen main-group menu items alongside the three base items, resolving every id once
 * when the holder is built. The fields keep the items of the Menu passed in, so a newly inflated
 * menu needs a new holder.
 */
package app.views

import android.view.Menu
import android.view.MenuItem
import pl.fenlalia.gjd.R

class MainMenuHolder(menu: Menu) : BaseMenuHolder(menu) {

    /**
     * Each val is assigned exactly once, in the init block below.
     */
    val mainItem1: MenuItem
    val mainItem2: MenuItem
    val mainItem3: MenuItem
    val mainItem4: MenuItem
    val mainItem5: MenuItem
    val mainItem6: MenuItem
    val mainItem7: MenuItem
    val mainItem8: MenuItem
    val mainItem9: MenuItem
    val mainItem10: MenuItem
    val mainItem11: MenuItem
    val mainItem12: MenuItem
    val mainItem13: MenuItem
    val mainItem14: MenuItem
    val mainItem15: MenuItem
    val mainItem16: MenuItem

    /**
     * Each field's number matches the word ending its resource id, for example mainItem12 reads
     * main_group_item_twelve.
     */
    init {
        mainItem1 = menu.findItem(R.id.main_group_item_one)
        mainItem2 = menu.findItem(R.id.main_group_item_two)
        mainItem3 = menu.findItem(R.id.main_group_item_three)
        mainItem4 = menu.findItem(R.id.main_group_item_four)
        mainItem5 = menu.findItem(R.id.main_group_item_five)
        mainItem6 = menu.findItem(R.id.main_group_item_six)
        mainItem7 = menu.findItem(R.id.main_group_item_seven)
        mainItem8 = menu.findItem(R.id.main_group_item_eight)
        mainItem9 = menu.findItem(R.id.main_group_item_nine)
        mainItem10 = menu.findItem(R.id.main_group_item_ten)
        mainItem11 = menu.findItem(R.id.main_group_item_eleven)
        mainItem12 = menu.findItem(R.id.main_group_item_twelve)
        mainItem13 = menu.findItem(R.id.main_group_item_thirteen)
        mainItem14 = menu.findItem(R.id.main_group_item_fourteen)
        mainItem15 = menu.findItem(R.id.main_group_item_fifteen)
        mainItem16 = menu.findItem(R.id.main_group_item_sixteen)
    }
}
