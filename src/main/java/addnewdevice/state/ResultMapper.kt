package addnewdevice.state

/**
 * A view state of the own SIM card step.
 */
interface ResultMapper
