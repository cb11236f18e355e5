package addnewdevice.state

/** The photo step's screen state that asks for more watch contacts. */
object AddMoreContactsState : HistoryNavDirections
