package access

import pl.fenlalia.gjd.communication.frames.api.AccessDescriptor

/** The general access right of a function; a missing descriptor gives none. */
fun AccessDescriptor?.allowsFirstAccess(): Boolean = this?.access == true
