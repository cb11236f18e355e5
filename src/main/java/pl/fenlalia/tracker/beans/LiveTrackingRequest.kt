package pl.fenlalia.tracker.beans

import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

/** Start ([start] true) or stop a tracker's live tracking (MainMapActivity.toggleLiveTracking). */
data class LiveTrackingRequest(val trackerIdHolder: TrackerIdHolder, val start: Boolean)
