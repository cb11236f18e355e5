package mainmap.bottomsheet

/** What the map's marker info widget shows for the selected localizable. */
interface ActionListenerEntry
