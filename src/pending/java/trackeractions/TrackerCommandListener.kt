package trackeractions

import pl.fenlalia.gjd.activity.MainMapActivity

/** The main map's listener for a tracker command (0: asked from a tracker's notification). */
class TrackerCommandListener(val activity: MainMapActivity, val kind: Int)
