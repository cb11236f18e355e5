/*
 * Posts an InitializeLocationNameEvent carrying the given location name to the view model's result
 * LiveData.
 */
package pl.fenlalia.gjd.zones.viewmodel

import app.zones3.InitializeLocationNameEvent

internal class SetZoneLocationInitialNamePublisher(
    private val viewModel: SetZoneLocationViewModel
) : Function1<String, Unit> {

    override fun invoke(locationName: String) {
        viewModel.resultLiveData.postValue(InitializeLocationNameEvent(locationName))
    }
}
