/*
 * selectedManipulatorIndex starts from the stored int, with default 0, and every assignment that
 * differs from the current index is saved through ManipulatorIndexPref.
 */
package app.core

import android.content.Context

class ManipulatorSettings(context: Context) : AppSharedPreferences(context) {
    private val btsDataManipulatorIndexPref = ManipulatorIndexPref(preferences.getInt("pl.fenlalia.gjd.BTS_DATA_MANIPULATOR", 0), this, "pl.fenlalia.gjd.BTS_DATA_MANIPULATOR")
    var selectedManipulatorIndex by btsDataManipulatorIndexPref
}
