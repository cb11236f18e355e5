/*
 * Turns PermissionIntents from the screen into two kinds of output. Requests and dialog triggers
 * are posted as PermissionsEvents on state. Permission snapshots, and the all-granted case,
 * replace the view state the screen observes. Because it starts in InitializeViewState, the screen
 * stays empty until a PermissionsSnapshot is published.
 */
package pl.fenlalia.gjd.galveTro.locatingPermissions.view

import app.dialogs.SingleLiveEvent
import app.galvetro.model.PermissionsInfo
import app.findphone.permissions.ClearedState
import app.findphone.permissions.InitializeViewState
import app.findphone.permissions.PermissionIntent
import app.findphone.permissions.PermissionRequested
import app.findphone.permissions.PermissionsAction
import app.findphone.permissions.PermissionsEvent
import app.findphone.permissions.PermissionsLoaded
import app.findphone.permissions.PermissionsSnapshot
import app.findphone.permissions.ResultState
import app.findphone.permissions.ShowAllPermissionsGrantedDialogEvent
import app.findphone.permissions.ShowAllPermissionsGrantedIntent
import app.findphone.permissions.ShowDataProcessingInfoIntent
import pl.fenlalia.gjd.utils.BaseViewModel

class GalveTroPermissionsViewModel :
    BaseViewModel<PermissionsAction>(
        InitializeViewState.INSTANCE
    ) {

    /**
     * One-off events are kept apart from the view state. postValue lets callers post from any
     * thread.
     */
    val state = SingleLiveEvent<PermissionsEvent>()

    /**
     * Each intent kind maps to either an event, a view-state change, or both.
     */
    fun onIntent(intent: PermissionIntent) {
        when (intent) {
            is PermissionRequested -> state.postValue(ResultState(intent.permission))
            // The view state is set to all-true before the dialog event is posted, so the rows
            // already show as granted when the dialog is handled.
            ShowAllPermissionsGrantedIntent.INSTANCE -> {
                setAllPermissionsGranted()
                state.postValue(ShowAllPermissionsGrantedDialogEvent.INSTANCE)
            }

            // A data-processing request posts ClearedState rather than a dedicated event.
            ShowDataProcessingInfoIntent.INSTANCE -> state.postValue(ClearedState)
            is PermissionsSnapshot -> publish(intent)
        }
    }

    /**
     * Ignores any earlier snapshot and marks all three permissions granted.
     */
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

    /**
     * Replaces the whole PermissionsInfo with the snapshot's copy rather than merging individual
     * flags.
     */
    private fun publish(intent: PermissionsSnapshot) {
        setViewState { PermissionsLoaded(intent.permissionsInfo) }
    }
}
