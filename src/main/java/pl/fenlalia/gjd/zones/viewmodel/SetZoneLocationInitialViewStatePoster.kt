/*
 * Posts the first view state for the screen mode found in the pair. For adding a zone, adding a
 * tracker or editing a zone, it wraps the zone in the matching mapper and passes that to
 * postViewState. Any other VelbeZoState posts nothing.
 */
package pl.fenlalia.gjd.zones.viewmodel

import pl.fenlalia.tracker.beans.Zone
import pl.fenlalia.gjd.zones.domain.VelbeZoState

internal class SetZoneLocationInitialViewStatePoster(
    private val viewModel: SetZoneLocationViewModel,
) : Function1<Pair<VelbeZoState, Zone?>, Unit> {

    override fun invoke(pair: Pair<VelbeZoState, Zone?>) {
        val velbeZoState = pair.first
        val zone = pair.second

        when (velbeZoState) {
            is VelbeZoState.AddingZoneState -> {
                // Each handled branch needs a non-null zone; a null second value throws
                // NullPointerException here and in the two branches below.
                val requireZone = zone!!
                viewModel.postViewState(
                    AddZoneModeInitializedViewStateMapper(
                        requireZone,
                        velbeZoState
                    )
                )
            }
            is VelbeZoState.AddingTrackerState -> {
                val requireZone = zone!!
                viewModel.postViewState(
                    AddTrackerModeInitializedViewStateMapper(
                        requireZone,
                        velbeZoState
                    )
                )
            }
            is VelbeZoState.EditingZoneState -> {
                val requireZone = zone!!
                // Edit mode passes the view model instead of the state, so the Wi-Fi scan check
                // runs when the mapper is invoked.
                viewModel.postViewState(
                    EditZoneModeInitializedViewStateMapper(
                        requireZone,
                        viewModel
                    )
                )
            }
            else -> Unit
        }
    }
}
