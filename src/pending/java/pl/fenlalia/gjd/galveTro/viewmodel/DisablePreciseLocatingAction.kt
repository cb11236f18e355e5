/*
 * Turns precise locating off in the published data, clearing the area flag too. It then posts the
 * unregister event and the disabled dialog, in that order.
 */
package pl.fenlalia.gjd.galveTro.viewmodel

import app.galvetro.model.MyPhoneLocationData
import app.galvetro.state2.ShowLocatingDisabledDialogEvent
import app.galvetro.state2.UnregisterSendMyPhoneLocationEvent

class DisablePreciseLocatingAction(private val viewModel: PreciseLocatingViewModel) : (MyPhoneLocationData) -> Unit {

    override fun invoke(it: MyPhoneLocationData) {
        viewModel.dataRepository.publishLocationData(it.copy(preciseLocationActive = false, areaLocationActive = false))
        viewModel.events.postValue(UnregisterSendMyPhoneLocationEvent)
        viewModel.events.postValue(ShowLocatingDisabledDialogEvent)
    }
}
