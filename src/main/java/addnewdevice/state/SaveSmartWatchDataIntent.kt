/*
 * Carries an entered MSISDN string, typed as a DoMeasurementState, compared by value.
 */
package addnewdevice.state

data class SaveSmartWatchDataIntent(
    val enteredMsisdn: String
) : DoMeasurementState
