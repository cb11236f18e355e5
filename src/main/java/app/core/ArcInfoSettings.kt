/*
 * arcInfoEnabled starts from the stored flag (default true) and saves each change through
 * ArcInfoPref.
 */
package app.core

import android.content.Context

class ArcInfoSettings(context: Context) : AppSharedPreferences(context) {
    private val arcInfoPref = ArcInfoPref(getBoolean("pl.fenlalia.gjd.ARC_INFO", true), this, "pl.fenlalia.gjd.ARC_INFO")
    var arcInfoEnabled by arcInfoPref
}
