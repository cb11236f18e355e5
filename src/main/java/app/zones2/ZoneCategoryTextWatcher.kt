/*
 * As the user types, matches the text against each zone category's localized name. On a match, it
 * sets the zone's category and selects the spinner entry at that category's ordinal.
 */
package app.zones2

import android.text.Editable
import android.text.TextWatcher
import pl.fenlalia.tracker.beans.Zone
import pl.fenlalia.gjd.zones.fragments.SetZoneLocationFragment
import java.util.Locale

class ZoneCategoryTextWatcher(
    private val fragment: SetZoneLocationFragment,
    private val zone: Zone
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val currentText: String = s.toString().lowercase(Locale.ROOT)
        // Both sides are lowercased with Locale.ROOT and categories are checked in declaration
        // order. The first whose name occurs anywhere in the text wins, so text containing two
        // names picks the earlier category.
        for (category in Zone.ZoneCategory.values()) {
            if (currentText.contains(fragment.getString(category.categoryNameResId).lowercase(
                    Locale.ROOT))) {
                zone.category = category
                break
            }
        }
        // With no match the earlier category is kept and its spinner position is selected again;
        // if none was ever set, nothing happens.
        zone.category?.let { category ->
            fragment.binding.zoomLevelsSpinner.setSelection(category.ordinal)
        }
    }

    override fun afterTextChanged(editable: Editable?) = Unit
}
