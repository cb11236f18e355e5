/*
 * Carries a code and tracker id as MeasurementResultsSharingFragmentArgs, compared by value.
 */
package addnewdevice.state

data class ForwardButtonButtonClickedIntent(
    val code: String,
    val trackerId: Long
) : MeasurementResultsSharingFragmentArgs
