/*
 * Handles SMS data for turning area locating off. It tracks AreaLocatingDeactivatedEvent, posts a
 * SendSmsEvent built from msisdn and smsContent, and then switches the view state to disabled.
 */
package pl.fenlalia.gjd.galveTro.viewmodel

import app.events.AreaLocatingDeactivatedEvent
import app.galvetro.model.AreaLocalizingSms
import app.galvetro.state2.SendSmsEvent

internal class AreaLocatingViewModelDisableAreaLocating2(private val viewModel: AreaLocatingViewModel) :
	(AreaLocalizingSms) -> Unit {
	override fun invoke(smsData: AreaLocalizingSms) {
		viewModel.analyticsTracker.trackEvent(event = AreaLocatingDeactivatedEvent)
		viewModel.events.postValue(
			SendSmsEvent(
				msisdn = smsData.msisdn,
				smsContent = smsData.smsContent
			)
		)
		viewModel.postViewState(AreaLocatingViewModelDisableAreaLocating21)
	}
}
