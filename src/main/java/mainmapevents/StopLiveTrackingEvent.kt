package mainmapevents

import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

data class StopLiveTrackingEvent(val trackerId: TrackerIdHolder) : TrackerEvent
