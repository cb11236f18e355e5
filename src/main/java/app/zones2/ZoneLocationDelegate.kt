/*
 * Observable property delegate for the zone location. After each assignment that changes the value
 * to a non-null LatLng, it publishes an intent asking the fragment's view model to update the
 * location name.
 */
package app.zones2

import app.zones3.UpdateLocationNameIntent
import com.google.android.gms.maps.model.LatLng
import pl.fenlalia.gjd.zones.fragments.SetZoneLocationFragment
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ZoneLocationDelegate(
    initialValue: LatLng?,
    private val fragment: SetZoneLocationFragment
):ObservableProperty<LatLng?>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: LatLng?,
        newValue: LatLng?
    ) {
        // Only a real change to a known location asks for a new location name.
        if (oldValue != newValue) {
            // Setting null publishes nothing. Reassigning equal coordinates is skipped because
            // LatLng compares by latitude and longitude.
            newValue?.let { currentZoneLocation ->
                fragment.viewModel.publish(UpdateLocationNameIntent(currentZoneLocation))
            }
        }
    }
}
