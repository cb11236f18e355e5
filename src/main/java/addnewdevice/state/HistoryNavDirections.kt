package addnewdevice.state

/**
 * The screen part of the photo step's view state.
 */
interface HistoryNavDirections
