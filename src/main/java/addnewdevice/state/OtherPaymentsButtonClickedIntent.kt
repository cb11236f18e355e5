/*
 * Carries a list of Subscriptions as MeasurementResultsSharingFragmentArgs; equality compares the
 * lists.
 */
package addnewdevice.state

import pl.fenlalia.gjd.addNewDevice.domain.Subscriptions

data class OtherPaymentsButtonClickedIntent(
    val subscriptions: List<Subscriptions>
) : MeasurementResultsSharingFragmentArgs
