package app.location

/**
 * What the precise-locating status worker is given to warn through when GPS is off
 * (PreciseLocationNotificationModule).
 */
interface PreciseLocatingStatusStore
