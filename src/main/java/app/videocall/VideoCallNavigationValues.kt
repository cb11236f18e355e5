/*
 * Carries a tracker id, an optional accept flag and optional push data.
 */
package app.videocall

import pl.fenlalia.gjd.domain.IncomingCallPushData

data class VideoCallNavigationValues(val trackerId: Long, val acceptCall: Boolean? = null, val incomingCallPushData: IncomingCallPushData? = null)
