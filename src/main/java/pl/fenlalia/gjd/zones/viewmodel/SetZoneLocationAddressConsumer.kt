/*
 * Routes a resolved address: an empty string posts ZoneSelectCommand to the view model's result
 * LiveData, and any other string goes to the wrapped function.
 */
package pl.fenlalia.gjd.zones.viewmodel

import app.zones3.ZoneSelectCommand

internal class SetZoneLocationAddressConsumer(
  private val viewModel: SetZoneLocationViewModel,
  private val function: (String) -> Unit
) : (String) -> Unit {

    override fun invoke(address: String) {
        if (address.isEmpty()) {
            viewModel.resultLiveData.postValue(ZoneSelectCommand.INSTANCE)
        } else {
            function(address)
        }
    }
}
