/*
 * Holds five zone event objects, each built lazily on first access and given this logger. Each is
 * created once per ZoneLogger instance and reused afterwards.
 */
package pl.fenlalia.gjd.analytics.logger

import app.analytics.ZoneEventLogger
import app.analytics.ZoneEventRecorder
import app.analytics.ZoneEventReporter
import app.analytics.ZoneEventSender
import app.analytics.ZoneEventTracker

class ZoneLogger {

    val selectTrackerEvent by lazy { ZoneEventSender(this) }

    val zoneLocationEvent by lazy { ZoneEventLogger(this) }

    val zoneRadiusEvent by lazy { ZoneEventReporter(this) }

    val zoneNotificationEvent by lazy { ZoneEventTracker(this) }

    val homeWifiEvent by lazy { ZoneEventRecorder(this) }

}
