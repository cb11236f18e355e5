/*
 * selectedInfoName is a nullable string read once at construction and saved through
 * SelectedInfoPref on change.
 */
package app.core

import android.content.Context

class InfoOverrideSettings(context: Context) : AppSharedPreferences(context) {
    private val selectedInfoPref = SelectedInfoPref(getString2("pl.fenlalia.gjd.BTS_INFO_OVERRIDE"), this, "pl.fenlalia.gjd.BTS_INFO_OVERRIDE")
    var selectedInfoName by selectedInfoPref
}
