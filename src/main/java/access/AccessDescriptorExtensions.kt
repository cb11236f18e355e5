package access

import pl.fenlalia.gjd.communication.frames.api.AccessDescriptor

/** The general access right of a function; a missing descriptor gives none. */
fun AccessDescriptor?.allowsFirstAccess(): Boolean = this?.access == true

/** The right to add (start) what the function offers. */
fun AccessDescriptor?.allowsSecondAccess(): Boolean = this?.add == true

/** The right to edit the function's settings. */
fun AccessDescriptor?.allowsThirdAccess(): Boolean = this?.edit == true
