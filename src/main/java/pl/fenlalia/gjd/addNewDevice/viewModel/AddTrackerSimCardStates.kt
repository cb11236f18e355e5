package pl.fenlalia.gjd.addNewDevice.viewModel

import pl.fenlalia.androidutils.enums.OperatorEnum
import pl.fenlalia.gjd.addNewDevice.domain.Subscriptions
import youtube.player.VideoMetadata

/** The own-SIM video page's view state. */
interface AddTrackerOwnSimCardInfoState

/** The own-SIM last page's view state. */
interface OwnSimCardInfo3State

/** The select-SIM page's view state. */
interface SelectSimCardState

/** An event of the select-SIM page. */
interface AddTrackerSelectSimCardEvent

/** The one-time-code page's view state. */
interface OneTimeCodeViewState

/** An event of the one-time-code page. */
interface OneTimeCodeEvent

/** Loading ended without a result. */
object StopLoadingAction : AddTrackerOwnSimCardInfoState, SelectSimCardState, OneTimeCodeViewState

/** The video to show, [videoId] being its short id. */
data class SucceedActivityActions(val metadata: VideoMetadata, val videoId: String) : AddTrackerOwnSimCardInfoState

/** The tracker takes a special SIM card: its video and operator. */
data class SimCardPreference(
    val youtubeId: String?,
    val videoUrl: String?,
    val simCardOperator: String?,
    val simCardType: Int
) : OwnSimCardInfo3State

/** The tracker takes any SIM card: the default video. */
data class DefaultSimCardPreference(val youtubeId: String?, val videoUrl: String?) : OwnSimCardInfo3State

/** The frame-activated subscriptions and the operator the app works for. */
data class SubscriptionSuccessAction(val subscriptions: List<Subscriptions>, val operator: OperatorEnum?) :
    OneTimeCodeViewState

/** The subscriptions could not be loaded: the page closes. */
object CloseView : OneTimeCodeEvent
