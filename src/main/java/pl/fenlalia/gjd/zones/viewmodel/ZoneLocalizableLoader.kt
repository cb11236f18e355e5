/*
 * Finds the localizable whose id is the state's homeWifiTrackerId and returns whatever the
 * provider gives back, which may be null.
 */
package pl.fenlalia.gjd.zones.viewmodel

import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.gjd.zones.domain.VelbeZoState

class ZoneLocalizableLoader(private val viewModel: ZonesListViewModel) : (VelbeZoState) -> Localizable? {
    override fun invoke(controlState: VelbeZoState): Localizable? {
        return viewModel.localizableProvider.findLocalizableById(controlState.homeWifiTrackerId)
    }

}
