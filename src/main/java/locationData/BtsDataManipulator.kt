package locationData

/** Changes a localizable's cell (BTS) data before the map draws it; the app binds the one that changes nothing. */
interface BtsDataManipulator

/** The manipulator that leaves the data as stored (NoOpDataManipulatorWrapper wraps it). */
object NoOpDataManipulator : BtsDataManipulator
