package addnewdevice.state

/**
 * A one-time event of the choose-device-type step.
 */
interface PressureMeasurementEvent
