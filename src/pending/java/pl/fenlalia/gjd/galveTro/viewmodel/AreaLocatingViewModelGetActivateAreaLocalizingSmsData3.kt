/*
 * Finishes area-locating activation when SMS data is given. It first posts a SendSmsEvent built
 * from msisdn and smsContent, then tracks AreaLocatingActivatedEvent. It then sends
 * ReloadAllLocalizablesEvent either to the map controller's subject or to its pending queue, and
 * finally posts the enabled view state.
 */
package pl.fenlalia.gjd.galveTro.viewmodel

import app.events.AreaLocatingActivatedEvent
import app.galvetro.model.AreaLocalizingSms
import app.galvetro.state2.SendSmsEvent
import app.map.ReloadAllLocalizablesEvent

internal class AreaLocatingViewModelGetActivateAreaLocalizingSmsData3(private val viewModel: AreaLocatingViewModel) :
	(AreaLocalizingSms) -> Unit {
	override fun invoke(smsData: AreaLocalizingSms) {
		viewModel.events.postValue(
			SendSmsEvent(
				msisdn = smsData.msisdn,
				smsContent = smsData.smsContent
			)
		)
		viewModel.analyticsTracker.trackEvent(event = AreaLocatingActivatedEvent)
		val event = ReloadAllLocalizablesEvent
		val updateActionsController = viewModel.mainMapUpdateActionsController
		// Emit right away when someone is subscribed, otherwise keep the event for later delivery
		if (updateActionsController.subject.q()) {
			updateActionsController.subject.onNext(event)
		} else {
			updateActionsController.pendingEvents.add(event)
		}
		// The enabled state is applied whatever the SMS outcome, since this class only posts the
		// SMS event and does not wait for it.
		viewModel.postViewState(AreaLocatingViewModelAreaLocatingEnabled1)
	}
}
