package addnewdevice.state

import pl.fenlalia.gjd.addNewDevice.viewModel.AddTrackerOwnSimCardInfoState
import pl.fenlalia.gjd.addNewDevice.viewModel.AddTrackerSelectSimCardEvent
import pl.fenlalia.gjd.addNewDevice.viewModel.OneTimeCodeViewState
import pl.fenlalia.gjd.addNewDevice.viewModel.OwnSimCardInfo3State
import pl.fenlalia.gjd.addNewDevice.viewModel.SelectSimCardState

/** The add-tracker view model's view state. */
interface AddTrackerViewState

/** The add-tracker view model before anything happened. */
object AddTrackerInitialState : AddTrackerViewState

/** The own-SIM video page before its video is known. */
object AddTrackerOwnSimCardInfoInitialState : AddTrackerOwnSimCardInfoState

/** The own-SIM last page before the tracker data arrived. */
object OwnSimCardInfo3InitialState : OwnSimCardInfo3State

/** The select-SIM page before the tracker data arrived. */
object SelectSimCardInitialState : SelectSimCardState

/** An event of the select-SIM page (MoveToAddTrackerEvent is one). */
interface TrackerEvent : AddTrackerSelectSimCardEvent

/** The user tells whether the tracker has its own SIM card. */
data class AddTrackerSelectSimCardIntent(val hasTrackerSimCard: Boolean)

/** The tracker has a SIM card and its model has a tutorial: show the tutorial. */
object ToMeasureTutorialAction : TrackerEvent

/** The user has no SIM card for the tracker. */
object SimCardNotSelectedEvent : TrackerEvent

/** The one-time-code page before the subscriptions arrived. */
object OneTimeCodeInitialState : OneTimeCodeViewState

/** No code typed: go on to sharing the measurement results. */
object MeasurementResultsSharingEvent : ObservableCallback

/** No single frame-activated subscription to pay by operator. */
object NoSubscriptionsEvent : ObservableCallback

/** The one-time code was accepted and its dialog closed. */
object CodeAcceptedEvent : ObservableCallback
