/*
 * Marks precise locating as on in the published data, forcing the area flag on as well, then asks
 * the view to register sending this phone's location.
 */
package pl.fenlalia.gjd.galveTro.viewmodel

import app.galvetro.model.MyPhoneLocationData
import app.galvetro.state2.RegisterSendMyPhoneLocationMessage

class ActivateMyPhonePreciseLocationAction(private val viewModel: PreciseLocatingViewModel) : (MyPhoneLocationData) -> Unit {

    override fun invoke(it: MyPhoneLocationData) {
        viewModel.dataRepository.publishLocationData(it.copy(preciseLocationActive = true, areaLocationActive = true))
        viewModel.events.postValue(RegisterSendMyPhoneLocationMessage)
    }
}
