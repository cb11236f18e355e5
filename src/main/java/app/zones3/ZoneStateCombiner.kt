/*
 * Merges a zone and feature state pair with a VelbeZoState into one triple, as an RxJava
 * BiFunction.
 */
package app.zones3

import app.api.models.FeatureState
import pl.fenlalia.tracker.beans.Zone
import pl.fenlalia.gjd.zones.domain.VelbeZoState

class ZoneStateCombiner : io.reactivex.functions.BiFunction<Pair<Zone, FeatureState>, VelbeZoState, Triple<Zone, FeatureState, VelbeZoState>> {
    override fun apply(zoneAndLamp: Pair<Zone, FeatureState>, velbeZoState: VelbeZoState): Triple<Zone, FeatureState, VelbeZoState> {
        // Order is kept: zone first, feature state second, state third.
        return Triple(zoneAndLamp.first, zoneAndLamp.second, velbeZoState)
    }
}
