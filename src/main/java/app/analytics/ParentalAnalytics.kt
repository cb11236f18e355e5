package app.analytics

/**
 * Analytics of the parental control screens.
 */
class ParentalAnalytics
