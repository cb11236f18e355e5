/*
 * Stores the WAS_VIP flag, which defaults to false; BooleanPreferenceDelegate writes changes back
 * to preferences.
 */
package app.core

import android.content.Context

class VipPreferences(context: Context) : AppSharedPreferences(context) {

    /**
     * Kept as a field so the delegate instance can be reached as well as the wasVip property.
     */
    val wasVipPreference = BooleanPreferenceDelegate(
        getBoolean("pl.fenlalia.gjd.WAS_VIP", false),
        this,
        "pl.fenlalia.gjd.WAS_VIP"
    )

    var wasVip by wasVipPreference
}
