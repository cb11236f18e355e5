/*
 * Keeps a context and a running-info provider next to a mutable, insertion-ordered map of marker
 * descriptors keyed by any object.
 */
package app.map

import android.content.Context

class LocationRunningInfoStore(
    val context: Context,
    val locationRunningInfoProvider: LocationRunningInfoProvider,
) {

    val entries = LinkedHashMap<Any, markers.MarkerDescriptor>()
}
