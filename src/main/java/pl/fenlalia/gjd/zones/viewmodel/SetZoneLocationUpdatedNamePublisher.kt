package pl.fenlalia.gjd.zones.viewmodel

import app.zones3.UpdateLocationNameEvent

internal class SetZoneLocationUpdatedNamePublisher(
    private val viewModel: SetZoneLocationViewModel
) : Function1<String, Unit> {

    override fun invoke(locationName: String) {
        // Posts an update event, not the initial-name event from SetZoneLocationInitialNamePublisher.
        viewModel.resultLiveData.postValue(UpdateLocationNameEvent(locationName))
    }
}
