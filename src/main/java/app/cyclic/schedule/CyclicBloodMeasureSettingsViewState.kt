package app.cyclic.schedule

/** What the cyclic-measurement settings screen shows: NoopIntent while loading, then CyclicSettingsLoadedViewState. */
interface CyclicBloodMeasureSettingsViewState
