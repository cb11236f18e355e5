package addnewdevice.state

/**
 * An intent of the choose-device-type step that checks a tracker.
 */
interface TrackerCheckIntent
