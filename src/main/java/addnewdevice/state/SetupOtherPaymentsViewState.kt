/*
 * View state carrying a list of Subscriptions, typed as OtherPaymentsViewState.
 */
package addnewdevice.state

import pl.fenlalia.gjd.addNewDevice.domain.Subscriptions

data class SetupOtherPaymentsViewState(
    val subscriptions: List<Subscriptions>
) : OtherPaymentsViewState
