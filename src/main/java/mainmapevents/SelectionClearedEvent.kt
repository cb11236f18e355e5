package mainmapevents

/** The main map's selection was cleared. */
object SelectionClearedEvent
