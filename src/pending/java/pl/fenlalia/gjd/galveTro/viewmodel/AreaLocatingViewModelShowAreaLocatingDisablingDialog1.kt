/*
 * Chooses the disabling dialog event from MyPhoneLocationData. While precise location is active it
 * posts ShowCantDeactivateAreaLocatingDialogEvent, and otherwise it posts
 * ShowAreaLocatingDisablingDialogEvent.
 */
package pl.fenlalia.gjd.galveTro.viewmodel

import app.galvetro.model.MyPhoneLocationData
import app.galvetro.state2.ShowAreaLocatingDisablingDialogEvent
import app.galvetro.state2.ShowCantDeactivateAreaLocatingDialogEvent

internal class AreaLocatingViewModelShowAreaLocatingDisablingDialog1(private val viewModel: AreaLocatingViewModel) :
	(MyPhoneLocationData) -> Unit {
	override fun invoke(myPhoneLocationData: MyPhoneLocationData) {
		if (myPhoneLocationData.preciseLocationActive) {
			viewModel.events.postValue(ShowCantDeactivateAreaLocatingDialogEvent)
		} else {
			viewModel.events.postValue(ShowAreaLocatingDisablingDialogEvent)
		}
	}
}
