/*
 * Posts ZoneLayerCommand to the view model's result LiveData each time it is invoked.
 */
package pl.fenlalia.gjd.zones.viewmodel

import app.zones3.ZoneLayerCommand

internal class SetZoneLocationNavigateToRadiusAction(
    private val viewModel: SetZoneLocationViewModel
) : () -> Unit{

    override fun invoke() {
        viewModel.resultLiveData.postValue(ZoneLayerCommand.INSTANCE)
    }
}
