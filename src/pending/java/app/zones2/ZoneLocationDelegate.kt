package app.zones2

import app.zones3.UpdateLocationNameIntent
import com.google.android.gms.maps.model.LatLng
import pl.fenlalia.gjd.zones.fragments.SetZoneLocationFragment
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ZoneLocationDelegate(
    initialValue: Any?,
    private val fragment: SetZoneLocationFragment
):ObservableProperty<Any?>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: Any?,
        newValue: Any?
    ) {
        // Only a real change asks for a new location name; null is passed on as well, while a
        // non-LatLng value throws.
        if (oldValue != newValue) {
            (newValue as LatLng?).let { currentZoneLocation ->
                fragment.viewModel.sendIntent(UpdateLocationNameIntent(currentZoneLocation))
            }
        }
    }
}
