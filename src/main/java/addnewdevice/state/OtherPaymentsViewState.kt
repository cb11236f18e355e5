package addnewdevice.state

/**
 * A view state of the other payments part of the one-time code step.
 */
interface OtherPaymentsViewState
