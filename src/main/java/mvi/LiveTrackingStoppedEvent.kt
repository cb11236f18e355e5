package mvi

import app.mvi.InfoScreenEvent

data class LiveTrackingStoppedEvent(val trackerId: Long) : InfoScreenEvent
