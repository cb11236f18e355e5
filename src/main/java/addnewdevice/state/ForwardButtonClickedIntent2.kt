/*
 * Carries the entered msisdn, and toString drops the 2 from the class name.
 */
package addnewdevice.state

internal data class ForwardButtonClickedIntent2(val enteredMsisdn: String) : DoMeasurementState {

    override fun toString(): String = "ForwardButtonClickedIntent(enteredMsisdn=$enteredMsisdn)"
}
