package logging

/**
 * Stop Hate's analytics logger; the view models take it, and their events go through AnalyticsTracker.
 */
class StopHateEventsLogger
