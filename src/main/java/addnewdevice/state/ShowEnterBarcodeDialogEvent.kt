/*
 * Carries an IMEI string, typed as a PressureMeasurementEvent, with value-based equality.
 */
package addnewdevice.state

data class ShowEnterBarcodeDialogEvent(
    val imei: String
) : PressureMeasurementEvent
