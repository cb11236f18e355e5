package addnewdevice.state

/**
 * A view state of the SIM card info steps.
 */
interface LoginState
