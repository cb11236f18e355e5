package mvi

import app.mvi.InfoScreenEvent

data class LiveTrackingStartedEvent(val trackerId: Long) : InfoScreenEvent
