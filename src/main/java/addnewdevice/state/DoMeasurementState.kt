package addnewdevice.state

/**
 * An intent of the phone number step.
 */
interface DoMeasurementState
