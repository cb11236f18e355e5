/*
 * Reacts to the state read back after a save. In editing mode it sends the stored zone to the API
 * and hands the result to the edit success or error handler; any other state posts
 * ZoneLayerCommand.
 */
package pl.fenlalia.gjd.zones.viewmodel

import pl.fenlalia.androidutils.rxutils.subscribeWithHandlers
import pl.fenlalia.gjd.zones.domain.VelbeZoState
import app.zones3.ZoneLayerCommand

internal class SetZoneLocationSavedStateHandler(
    private val viewModel: SetZoneLocationViewModel,
): Function1<VelbeZoState, Unit> {

    override fun invoke(state: VelbeZoState) {
        if (state is VelbeZoState.EditingZoneState) {
            val shouldCaldeTorOnceMore = state.shouldCaldeTorOnceMore

            // The flag is captured before the request starts, and addDisposable lets the view
            // model dispose the subscription.
            viewModel.addDisposable(viewModel.subscribeAndObserveSingle(
                viewModel.zoneDataRepository.observeZone()
                    .flatMap(SetZoneLocationEditZoneRequestMapper(viewModel))
            ).subscribeWithHandlers(
                onError = SetZoneLocationViewModelSendEditZoneRequest2(viewModel),
                onSuccess = SetZoneLocationEditZoneSuccessHandler(viewModel, shouldCaldeTorOnceMore)
            ))
        } else {
            viewModel.resultLiveData.postValue(ZoneLayerCommand.INSTANCE)
        }
    }
}
