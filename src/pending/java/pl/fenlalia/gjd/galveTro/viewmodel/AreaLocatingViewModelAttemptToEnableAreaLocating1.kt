/*
 * Decides from MyPhoneLocationData whether enabling area locating needs a phone-change
 * confirmation. It posts ChangePhoneNotNeededEvent when this phone is already activated or area
 * location is inactive, and otherwise posts a confirmation effect carrying activatedPhoneModel.
 */
package pl.fenlalia.gjd.galveTro.viewmodel

import app.galvetro.model.MyPhoneLocationData
import findmyphonestate.ChangePhoneNotNeededEvent
import app.galvetro.state2.ShowChangePhoneConfirmationEffect

internal class AreaLocatingViewModelAttemptToEnableAreaLocating1(private val viewModel: AreaLocatingViewModel) :
	(MyPhoneLocationData) -> Unit {
	override fun invoke(myPhoneLocationData: MyPhoneLocationData) {
		// Only currentPhoneActivated false together with areaLocationActive true reaches the
		// confirmation branch.
		if (myPhoneLocationData.currentPhoneActivated || !myPhoneLocationData.areaLocationActive) {
			viewModel.events.postValue(ChangePhoneNotNeededEvent)
		} else {
			viewModel.events.postValue(
				ShowChangePhoneConfirmationEffect(
					activatedPhoneModel = myPhoneLocationData.activatedPhoneModel
				)
			)
		}
	}
}
