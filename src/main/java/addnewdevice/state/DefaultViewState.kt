package addnewdevice.state

/** The SIM card how-to page before the tracker's data is read. */
object DefaultViewState : ResultMapper
