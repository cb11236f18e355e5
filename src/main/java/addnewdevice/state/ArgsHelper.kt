package addnewdevice.state

/**
 * The photo step's screen state before anything is chosen.
 */
object ArgsHelper : HistoryNavDirections
