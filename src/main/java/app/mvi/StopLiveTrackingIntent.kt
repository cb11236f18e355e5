/*
 * Main map intent naming the tracker through a TrackerIdHolder.
 */
package app.mvi

import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

data class StopLiveTrackingIntent(val trackerId: TrackerIdHolder) : MainMapIntent
