/*
 * Maps show and hide intents to single map actions posted on stateLiveData, based on a zone state
 * read once. That state is fetched at construction, posted as the initial view state, and reused
 * unchanged by every later intent.
 */
package pl.fenlalia.gjd.zones.viewmodel

import app.dialogs.SingleLiveEvent
import app.velbezo.VelbeZoController
import app.zones3.DisplayContext
import app.zones3.MapPanAction
import app.zones3.MapTiltAction
import app.zones3.MapZoomAction
import app.zones3.ZoneActionType
import app.zones3.ZoneHideAction
import app.zones3.ZoneShowAction
import app.zones3.ZoneStateLoadedViewState
import app.zones3.ZoneSyncAction
import localizable.LocalizableProvider
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.gjd.zones.domain.VelbeZoState

class HomeWifiBenefitsViewModel(
    private val localizableProvider: LocalizableProvider,
    zoneDataRepository: VelbeZoController
) : BaseViewModel<DisplayContext>(ZoneSyncAction.INSTANCE) {
    val stateLiveData = SingleLiveEvent<Any>()

    /**
     * blockingGet waits on the constructing thread for the first state, so later state changes are
     * not seen by this view model.
     */
    private val velbeZoState: VelbeZoState = zoneDataRepository.observeState().blockingGet()

        init {
        postViewState { ZoneStateLoadedViewState(velbeZoState) }
    }

    fun handleIntent(intent: ZoneActionType) {
        // Show gives zoom while adding a tracker, otherwise pan only if the provider reports a
        // wifi scan tracker, else zoom; hide gives tilt or zoom; other intents post nothing.
        if (intent == ZoneShowAction.INSTANCE) {
            if (velbeZoState is VelbeZoState.AddingTrackerState) {
                stateLiveData.postValue(MapZoomAction.INSTANCE)
            } else if (localizableProvider.hasLocalizableWifiScanTracker()) {
                stateLiveData.postValue(MapPanAction.INSTANCE)
            } else {
                stateLiveData.postValue(MapZoomAction.INSTANCE)
            }
        } else if (intent == ZoneHideAction.INSTANCE) {
            if (velbeZoState is VelbeZoState.AddingTrackerState) {
                stateLiveData.postValue(MapTiltAction.INSTANCE)
            } else {
                stateLiveData.postValue(MapZoomAction.INSTANCE)
            }
        }
    }
}
