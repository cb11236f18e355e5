package trackerfeatures

/** The trackers' features as the main map injects them (not read yet). */
class TrackerFeatureRepository
