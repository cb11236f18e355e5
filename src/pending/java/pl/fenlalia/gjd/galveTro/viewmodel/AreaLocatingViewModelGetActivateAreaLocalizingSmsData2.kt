/*
 * Finishes area-locating activation with no SMS to send. It tracks AreaLocatingActivatedEvent and
 * hands ReloadAllLocalizablesEvent to the main map controller. Depending on subject.q(), the event
 * is either emitted at once or queued in pendingEvents.
 */
package pl.fenlalia.gjd.galveTro.viewmodel

import app.events.AreaLocatingActivatedEvent
import app.map.ReloadAllLocalizablesEvent

internal class AreaLocatingViewModelGetActivateAreaLocalizingSmsData2(val viewModel: AreaLocatingViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.analyticsTracker.trackEvent(event = AreaLocatingActivatedEvent)
        val event = ReloadAllLocalizablesEvent
        val updateActionsController = viewModel.mainMapUpdateActionsController
        // Emit right away when someone is subscribed, otherwise keep the event for later delivery
        if (updateActionsController.subject.q()) {
            updateActionsController.subject.onNext(event)
        } else {
            updateActionsController.pendingEvents.add(event)
        }
        // Posted last, after analytics and the map event, so the toggle shows enabled only once
        // the map reload has been emitted or queued.
        viewModel.postViewState(AreaLocatingViewModelAreaLocatingEnabled1)
    }
}
