package access

import pl.fenlalia.gjd.communication.frames.api.AccessDescriptor

// The app asks a function's access only for a watch shared into the account (every descriptor of that answer is
// set), so a missing descriptor is the account's own watch, which may use all its functions.

/** The general access right of a function. */
fun AccessDescriptor?.allowsFirstAccess(): Boolean = this?.access ?: true

/** The right to add (start) what the function offers. */
fun AccessDescriptor?.allowsSecondAccess(): Boolean = this?.add ?: true

/** The right to edit the function's settings. */
fun AccessDescriptor?.allowsThirdAccess(): Boolean = this?.edit ?: true
