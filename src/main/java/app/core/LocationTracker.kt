package app.core

/** Built per lookup by LocationTrackerFactory; EnterNumberActivity injects it as its session tracker. */
class LocationTracker
