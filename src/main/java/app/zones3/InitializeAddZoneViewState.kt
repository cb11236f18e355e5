/*
 * Carries a TrackerItem list as a MapSignal; equality compares the list contents.
 */
package app.zones3

import trackerlist.TrackerItem

data class InitializeAddZoneViewState(val trackersList: List<TrackerItem>) : MapSignal
