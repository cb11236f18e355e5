/*
 * Wraps a LocationNameCallable for the fixed coordinates in a Single, so the name lookup runs on
 * subscription rather than when invoked; the VelbeZoState argument is unused.
 */
package pl.fenlalia.gjd.zones.viewmodel

import com.google.android.gms.maps.model.LatLng
import io.reactivex.Single
import pl.fenlalia.gjd.zones.domain.VelbeZoState
import app.zones3.LocationNameCallable

internal class SetZoneLocationNameLoader(
    private val latLng: LatLng,
    private val viewModel: SetZoneLocationViewModel
) : Function1<VelbeZoState, Single<String>> {

    override fun invoke(velbeZoState: VelbeZoState): Single<String> {
        val zoneLocationNameCallable = LocationNameCallable(latLng, viewModel)
        return Single.fromCallable(zoneLocationNameCallable)
    }
}
