package mainmapevents

import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

data class StartLiveTrackingEvent(val trackerId: TrackerIdHolder) : TrackerEvent
