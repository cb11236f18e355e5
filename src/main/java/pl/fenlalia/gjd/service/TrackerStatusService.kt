package pl.fenlalia.gjd.service

/** The trackers' status refresh; the configuration dialog shortens its interval. */
object TrackerStatusService {
    @JvmStatic
    var refreshInterval = 60000L
}
