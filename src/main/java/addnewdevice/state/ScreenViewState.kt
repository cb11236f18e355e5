package addnewdevice.state

/**
 * A view state of the tracker-name screen.
 */
interface ScreenViewState
