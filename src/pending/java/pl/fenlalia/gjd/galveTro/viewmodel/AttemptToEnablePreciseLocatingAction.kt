/*
 * Decides what happens when the user tries to turn precise locating on, based on which phone holds
 * it and whether permissions are granted.
 */
package pl.fenlalia.gjd.galveTro.viewmodel

import app.galvetro.model.MyPhoneLocationData
import app.galvetro.state2.NavigateToPermissionsViewMessage
import app.galvetro.state2.ShowChangePhoneConfirmationEvent

class AttemptToEnablePreciseLocatingAction(private val viewModel: PreciseLocatingViewModel) : (MyPhoneLocationData) -> Unit {

    override fun invoke(it: MyPhoneLocationData) {
        // Example: precise locating is on for another phone (current false, precise true), so
        // permissions are skipped and a confirmation is posted naming that phone's model.
        when {
            it.currentPhoneActivated || it.preciseLocationActive.not() -> {
                // The activation runs only with every permission granted; otherwise the
                // permissions view opens first.
                if (viewModel.permissionsHelper.hasAllPermissions()) {
                    viewModel.activateMyPhonePreciseLocation()
                } else {
                    viewModel.events.postValue(NavigateToPermissionsViewMessage(enablingPreciseLocation = true))
                }
            }
            else -> viewModel.events.postValue(ShowChangePhoneConfirmationEvent(it.activatedPhoneModel))
        }
    }
}
