/*
 * Replaces any current one-time-code view state with NoOtherPaymentsState. It is posted when the
 * subscriptions list is empty.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.NoOtherPaymentsState
import addnewdevice.OneTimeCodeViewState

internal object OneTimeCodeEmptyStateFunction : (OneTimeCodeViewState) -> OneTimeCodeViewState {
    override fun invoke(state: OneTimeCodeViewState): OneTimeCodeViewState = NoOtherPaymentsState
}
