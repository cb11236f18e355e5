package app.analytics

/**
 * The tracker edit screen's analytics holder, resolved from Koin before its events are logged.
 */
class DeviceViewModel
