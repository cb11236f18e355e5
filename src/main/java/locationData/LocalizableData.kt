/*
 * Immutable pairing of a map LatLng position with an integer accuracy.
 */
package locationData

import com.google.android.gms.maps.model.LatLng

data class LocalizableData(
    val position: LatLng,
    val accuracy: Int
)
