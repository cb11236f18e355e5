/*
 * Maps screen intents to one-shot view events posted on a SingleLiveEvent, without changing the
 * base view model state.
 */
package app.galvetro.state2

import app.dialogs.SingleLiveEvent
import pl.fenlalia.gjd.utils.BaseViewModel

class GalveTroViewModel : BaseViewModel<GalveTroInitializeState>(GalveTroInitializeState) {

    val state = SingleLiveEvent<ViewEvent>()

    /**
     * An intent that matches no branch posts nothing; both permission intents post the same event,
     * carrying their permission list as is.
     */
    fun processIntent(intent: GalveTroIntent) = with(state) {
        when {
            intent == CloseScreenEvent -> {
                setValue(OnBackEvent)
            }
            intent is ShowPermissionsIntent -> {
                setValue(ShowPermissionsEvent(intent.permissions))
            }
            intent is ProceedToPermissionCheckIntent -> {
                setValue(ShowPermissionsEvent(intent.permissions))
            }
			intent == OnScreenShownIntent -> {
				setValue(OnScreenShownEvent)
			}
        }
    }
}
