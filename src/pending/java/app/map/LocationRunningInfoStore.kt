package app.map

import android.content.Context

class LocationRunningInfoStore(
    private val context: Context,
    private val locationRunningInfoProvider: LocationRunningInfoProvider,
) {

    /**
     * Insertion-ordered, so iteration follows the order keys were first added.
     */
    private val entries = LinkedHashMap<Any, Any>()
}
