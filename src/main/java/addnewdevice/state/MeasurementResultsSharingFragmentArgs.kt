package addnewdevice.state

/**
 * An intent of the one-time code step.
 */
interface MeasurementResultsSharingFragmentArgs
