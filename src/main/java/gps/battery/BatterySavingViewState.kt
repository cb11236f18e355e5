package gps.battery

/** What the battery-saving widget shows. */
interface BatterySavingViewState
