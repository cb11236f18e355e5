package analytics

/** Location sharing's analytics as the main map injects them (not read yet). */
class LocationSharingAnalytics
