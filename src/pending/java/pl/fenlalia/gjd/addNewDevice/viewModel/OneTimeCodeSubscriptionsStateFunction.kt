/*
 * Builds a state reducer that ignores the previous one-time-code state and returns
 * SetupOtherPaymentsViewState with the subscriptions of the captured model, read when the reducer
 * runs.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.OneTimeCodeViewState
import addnewdevice.state.SetupOtherPaymentsViewState
import pl.fenlalia.gjd.addNewDevice.domain.SubscriptionsApiModel

internal class OneTimeCodeSubscriptionsStateFunction(private val model: SubscriptionsApiModel) :
    (OneTimeCodeViewState) -> OneTimeCodeViewState {
    override fun invoke(state: OneTimeCodeViewState): OneTimeCodeViewState =
        SetupOtherPaymentsViewState(model.subscriptions)
}
