package addnewdevice.state

/**
 * A view state of the turn-on-device step.
 */
interface HealthCardNavigationAction
