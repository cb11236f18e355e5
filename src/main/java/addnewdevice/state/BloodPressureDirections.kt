package addnewdevice.state

/**
 * A view state of the install video step.
 */
interface BloodPressureDirections
