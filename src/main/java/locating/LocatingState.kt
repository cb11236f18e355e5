package locating

/** The locating progress a LocatingMarkerDescriptor can be given; its one caller passes none. */
interface LocatingState
