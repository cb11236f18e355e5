package addnewdevice.state

/**
 * A one-time event of the activation (one-time code) step.
 */
interface ObservableCallback
