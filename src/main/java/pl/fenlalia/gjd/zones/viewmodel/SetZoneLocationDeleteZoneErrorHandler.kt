/*
 * Handles a failed zone deletion by posting ZoneCenterCommand to the view model's result LiveData;
 * the NetworkError itself is not inspected.
 */
package pl.fenlalia.gjd.zones.viewmodel

import pl.fenlalia.androidutils.errors.NetworkError
import app.zones3.ZoneCenterCommand

internal class SetZoneLocationDeleteZoneErrorHandler(
    private val viewModel: SetZoneLocationViewModel,
) : (NetworkError) -> Unit {

    override fun invoke(it: NetworkError) {
        viewModel.resultLiveData.postValue(ZoneCenterCommand.INSTANCE)
    }
}
