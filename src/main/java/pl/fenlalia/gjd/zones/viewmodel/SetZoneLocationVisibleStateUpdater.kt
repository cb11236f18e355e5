/*
 * Stores the flag as the repository's visible state and re-emits the same flag once the update
 * completes, for the save step that follows.
 */
package pl.fenlalia.gjd.zones.viewmodel

import io.reactivex.SingleSource

internal class SetZoneLocationVisibleStateUpdater(
    private val viewModel: SetZoneLocationViewModel
) : Function1<Boolean, SingleSource<Boolean>> {

    override fun invoke(value: Boolean): SingleSource<Boolean> {
        return viewModel.zoneDataRepository.updateState(visible = value).toSingleDefault(value)
    }
}
