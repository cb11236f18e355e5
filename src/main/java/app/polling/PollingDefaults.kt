package app.polling

import java.util.concurrent.TimeUnit

/** The unit of the delays between two polls of a server status. */
object PollingDefaults {
    val timeUnit: TimeUnit = TimeUnit.SECONDS
}
