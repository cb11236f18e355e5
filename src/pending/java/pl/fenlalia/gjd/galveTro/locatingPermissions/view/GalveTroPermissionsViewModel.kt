package pl.fenlalia.gjd.galveTro.locatingPermissions.view

import app.dialogs.SingleLiveEvent
import app.galvetro.model.PermissionsInfo
import N7.ClearedState
import N7.InitializeViewState
import N7.PermissionIntent
import N7.PermissionRequested
import N7.PermissionsAction
import N7.PermissionsEvent
import N7.PermissionsLoaded
import N7.PermissionsSnapshot
import N7.ResultState
import app.findphone.permissions.ShowAllPermissionsGrantedDialogEvent
import app.findphone.permissions.ShowAllPermissionsGrantedIntent
import app.findphone.permissions.ShowDataProcessingInfoIntent
import pl.fenlalia.gjd.utils.BaseViewModel

class GalveTroPermissionsViewModel :
    BaseViewModel<ResultState>(
        InitializeViewState
    ) {

    /**
     * One-off actions go through this stream, separate from viewState. postValue lets onIntent be
     * called from any thread.
     */
    val state = SingleLiveEvent<PermissionsAction>()

    fun onIntent(intent: PermissionIntent) {
        when (intent) {
            is PermissionRequested -> state.postValue(PermissionsEvent(intent.permission))
            ShowAllPermissionsGrantedIntent -> {
                // The view state is set to all-granted regardless of the last snapshot, and this
                // happens before the dialog event is posted.
                setAllPermissionsGranted()
                state.postValue(ShowAllPermissionsGrantedDialogEvent)
            }

            ShowDataProcessingInfoIntent -> state.postValue(ClearedState)
            is PermissionsSnapshot -> publish(intent)
        }
    }

    private fun setAllPermissionsGranted() {
        setViewState {
            PermissionsLoaded(
                PermissionsInfo(
                    locationPermission = true,
                    backgroundLocationPermission = true,
                    batteryOptimizationPermission = true
                )
            )
        }
    }

    private fun publish(intent: PermissionsSnapshot) {
        setViewState { PermissionsLoaded(intent.permissionsInfo) }
    }
}
